package com.selvevik.sms.messages.text.messaging.chat.helpers

import android.content.Context
import com.selvevik.sms.messages.text.messaging.chat.api.Result
import com.selvevik.sms.messages.text.messaging.chat.api.SafeBlockRunner
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Runs one API call (the wallpaper pages, the API token, the feedback and rating posts) and hands
 * its state to onResult: Loading, then Success with the call's value or Failure with its error
 * (api/SafeBlockRunner). It runs on the main scope, so onResult may set LiveData values; the
 * calls are suspending Retrofit requests, which don't block it.
 */
@Suppress("UNUSED_PARAMETER")
fun <T> fetchWallpapers(context: Context, call: suspend (CoroutineScope) -> T, onResult: (Result) -> Any?) {
    AppScopes.getMainScope().launch {
        SafeBlockRunner<T>({ onResult(it) }) { call(this) }.run()
    }
}
