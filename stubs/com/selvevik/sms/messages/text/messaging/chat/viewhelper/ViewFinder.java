// Stand-in for the push-engagement SDK's response handler (the SDK that the code names com.miretix; R8 left this
// class under an app package): the base of the app's campaign, payload, notification and user-property replies. No
// engagement server reaches this machine, so no request ever answers and the base only logs what it is told.
// README, "Stand-ins".
package com.selvevik.sms.messages.text.messaging.chat.viewhelper;

import android.util.Log;

public abstract class ViewFinder {
    /** A request answered; subclasses read the response after this. */
    public void onSuccess(String response) {
        Log.d("mireTix", "response received");
    }

    /** A request failed. */
    public void onFailure(int statusCode, String response, Throwable throwable) {
        Log.d("mireTix", "request failed: " + statusCode);
    }
}
