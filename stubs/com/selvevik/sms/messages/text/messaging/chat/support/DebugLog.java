// Stand-in for the push-engagement SDK's debug log (the SDK that the code names com.miretix; R8 left this class
// under an app package): a line goes to the Android log under the caller's tag. README, "Stand-ins".
package com.selvevik.sms.messages.text.messaging.chat.support;

import android.content.Context;
import android.util.Log;

public final class DebugLog {
    private DebugLog() {
    }

    public static void write(Context context, String message, String tag) {
        Log.d(tag, message);
    }
}
