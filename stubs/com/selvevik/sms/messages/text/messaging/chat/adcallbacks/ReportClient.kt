// Stand-in: how the backend turns the app's API key and its server time into the `authtoken`
// header is the backend's scheme, which is not part of this code and can't be had. This token is
// the SHA-256 (hex) of "key:time", which stubs/server/WallpaperFeedbackServer accepts for a time
// it has served.
package com.selvevik.sms.messages.text.messaging.chat.adcallbacks

import android.content.Context
import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences
import java.security.MessageDigest

class ReportClient(
    @Suppress("UNUSED_PARAMETER") context: Context,
    @Suppress("UNUSED_PARAMETER") appPreference: AppPreferences,
) {
    /** The token for the server time [time] (seconds), as remotetasks.EncodeApiToken stores it. */
    suspend fun encryptPayload(apiKey: String?, time: Long): String =
        MessageDigest.getInstance("SHA-256").digest("${apiKey ?: ""}:$time".toByteArray())
            .joinToString("") { "%02x".format(it) }
}
