/*
 * Mirrors connectivity changes into a global internet-available flag in AppUtils: onAvailable sets
 * it to true and onLost sets it to false.
 */
package com.selvevik.sms.messages.text.messaging.chat.homeLambdas;

import android.net.ConnectivityManager;
import android.net.Network;

import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    @Override
    public final void onAvailable(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        super.onAvailable(network);
        // The flag reflects only the latest callback. The Network argument is null-checked but not
        // otherwise used.
        AppUtils.setInternetAvailable(true);
    }

    @Override
    public final void onLost(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        super.onLost(network);
        AppUtils.setInternetAvailable(false);
    }
}
