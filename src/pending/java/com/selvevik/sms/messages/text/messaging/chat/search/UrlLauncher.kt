package com.selvevik.sms.messages.text.messaging.chat.search

import android.app.Activity
import android.webkit.URLUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Utility class to launch a URL with coroutine support.
 *
 * @param activity The activity context to use for launching the intent
 * @param url The URL to open
 */
class UrlLauncher(
    private val activity: Activity,
    private val url: String
) {

    /**
     * Launches the URL if it's valid.
     */
    suspend fun launch() {
        // An invalid URL is silently ignored, so nothing is opened or reported.
        if (URLUtil.isValidUrl(url)) {
            // Opening is switched to the main thread because it receives the activity.
            withContext(Dispatchers.Main) {
                OpenUrlCoroutine(activity, url)
            }
        }
    }
}
