// Stand-in for the push-engagement SDK's REST poster (the SDK that the code names com.miretix; R8 left this class
// under an app package). No engagement server reaches this machine, so a post sends nothing and tells its callback
// that the request failed. README, "Stand-ins".
package com.selvevik.sms.messages.text.messaging.chat.network;

import com.selvevik.sms.messages.text.messaging.chat.izootosupport.ResponseCallback;

import java.util.Map;

public final class RestPoster {
    private RestPoster() {
    }

    /** Would post the fields to url; here the callback hears that no server answered. */
    public static void post(String url, Map<String, ?> fields, Map<String, String> headers, ResponseCallback callback) {
        if (callback != null) {
            callback.onFailure(0, "no engagement server: " + url, null);
        }
    }
}
