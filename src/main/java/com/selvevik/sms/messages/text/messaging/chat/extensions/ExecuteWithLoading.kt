package com.selvevik.sms.messages.text.messaging.chat.extensions

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.selvevik.sms.messages.text.messaging.chat.api.Failure
import com.selvevik.sms.messages.text.messaging.chat.api.Loading
import com.selvevik.sms.messages.text.messaging.chat.api.Success
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes
import com.selvevik.sms.messages.text.messaging.chat.weathertask.FetchWeatherTask
import kotlinx.coroutines.launch

/**
 * Runs the weather request: the callback hears Loading first, then Success with the response or
 * Failure with the error. A screen's request stops with the screen; other contexts use the app's
 * main scope.
 */
fun Context.executeWithLoading(task: FetchWeatherTask, callback: Function1<Any?, Any?>) {
    val scope = (this as? LifecycleOwner)?.lifecycleScope ?: AppScopes.getMainScope()
    scope.launch {
        callback.invoke(Loading.INSTANCE)
        val result = runCatching { task.fetch() }
        val error = result.exceptionOrNull()
        callback.invoke(if (error == null) Success(result.getOrNull()) else Failure(error))
    }
}
