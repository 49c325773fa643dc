package com.selvevik.sms.messages.text.messaging.chat.ads4

import android.content.Context

/**
 * The push SDK's analytics tracker that the app registers (helper/AppHelper.initPushToken) when the
 * Firebase Analytics class is present. The SDK stand-in raises no events, so it only keeps the
 * context it reports for.
 */
class FirebaseAnalyticsTracker(val context: Context) {
    companion object {
        /** The Firebase Analytics class found on the class path, or null before the check. */
        @JvmField
        var firebaseAnalyticsClass: Class<*>? = null
    }
}
