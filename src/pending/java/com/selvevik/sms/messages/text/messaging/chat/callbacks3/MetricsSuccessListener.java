/*
 * Serves as a Play services OnSuccessListener. When its task succeeds, it forwards the string
 * result, together with a captured InAppMessage, to one of two static MetricsLoggerClient helpers.
 */
package com.selvevik.sms.messages.text.messaging.chat.callbacks3;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.inappmessaging.internal.MetricsLoggerClient;
import com.google.firebase.inappmessaging.model.InAppMessage;

public final class MetricsSuccessListener implements OnSuccessListener {
    public final int mode;
    public final InAppMessage message;
    public final MetricsLoggerClient client;

    public MetricsSuccessListener(MetricsLoggerClient metricsLoggerClient, InAppMessage inAppMessage, int mode) {
        this.mode = mode;
        this.client = metricsLoggerClient;
        this.message = inAppMessage;
    }

    @Override
    public final void onSuccess(Object obj) {
        // Both modes cast the task result to String. Mode 0 calls DxDJysLV5r and any other mode
        // calls eyd3OXAZgV.
        switch (this.mode) {
            case 0:
                MetricsLoggerClient.DxDJysLV5r(this.client, this.message, (String) obj);
                return;
            default:
                MetricsLoggerClient.eyd3OXAZgV(this.client, this.message, (String) obj);
                return;
        }
    }
}
