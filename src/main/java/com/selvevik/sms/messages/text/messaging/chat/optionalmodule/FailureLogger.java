/*
 * Logs task failures under the OptionalModuleUtils tag, with the message picked by an integer
 * mode; two shared instances cover the feature-check and install-request cases.
 */
package com.selvevik.sms.messages.text.messaging.chat.optionalmodule;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

public final class FailureLogger implements OnFailureListener {
    public static final FailureLogger featureCheckLogger = new FailureLogger(0);
    public static final FailureLogger installRequestLogger = new FailureLogger(1);
    public final int mode;

    public FailureLogger(int i) {
        mode = i;
    }

    @Override
    public final void onFailure(Exception e) {
        // Mode 0 reports a feature-availability check; any other value, such as 1, falls through
        // to the install-request message.
        switch (mode) {
            case 0:
                Log.e("OptionalModuleUtils", "Failed to check feature availability", e);
                break;
            default:
                Log.e("OptionalModuleUtils", "Failed to request modules install request", e);
                break;
        }
    }
}
