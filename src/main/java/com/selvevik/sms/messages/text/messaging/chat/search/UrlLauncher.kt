package com.selvevik.sms.messages.text.messaging.chat.search

import android.app.Activity
import android.webkit.URLUtil
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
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
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val url: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = launch()

    /**
     * Launches the URL if it's valid.
     */
    suspend fun launch() {
        // An invalid URL is silently ignored, so nothing is opened or reported.
        if (URLUtil.isValidUrl(url)) {
            // Opening is switched to the main thread because it receives the activity.
            withContext(Dispatchers.Main, OpenUrlCoroutine(activity, null, url) as suspend CoroutineScope.() -> Any?)
        }
    }
}
