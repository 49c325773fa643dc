/*
 * Receives Google Play services connection failures and hands the ConnectionResult straight to
 * d7.a, keeping no state of its own.
 */
package com.selvevik.sms.messages.text.messaging.chat.runnables;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.inmobi.media.d7;

public final class ConnectionFailureListener implements GoogleApiClient.OnConnectionFailedListener {

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        d7.a(connectionResult);
    }
}
