// Stand-in for the push-engagement SDK's reply callback (the SDK that the code names com.miretix; R8 left this class
// under an app package): the kind says which request it answers (5 error report, 7 click). No engagement server
// reaches this machine, so a reply is only ever a failure, which the SDK ignores. README, "Stand-ins".
package com.selvevik.sms.messages.text.messaging.chat.izootosupport;

public class ResponseCallback {
    public final int kind;

    public ResponseCallback(int kind) {
        this.kind = kind;
    }

    /** The request failed; the SDK's reports and clicks drop it. */
    public void onFailure(int statusCode, String response, Throwable throwable) {
    }
}
