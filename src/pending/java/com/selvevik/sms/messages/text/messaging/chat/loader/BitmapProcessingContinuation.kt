/*
 * Starts an interceptor chain over the policy's interceptors at index 0, passing the load request
 * both as a constructor argument and as the value to proceed with. The chain's boolean argument is
 * true only when a bitmap was given.
 */
package com.selvevik.sms.messages.text.messaging.chat.loader

import android.graphics.Bitmap
import com.selvevik.sms.messages.text.messaging.chat.chain.InterceptorChain
import com.selvevik.sms.messages.text.messaging.chat.geometry.Bounds
import com.selvevik.sms.messages.text.messaging.chat.request.LoadRequest

internal class BitmapProcessingContinuation(
    private val scope: LoadRequest,
    private val source: PolicyConfig,
    private val cacheEntry: Bounds,
    private val listener: AdWebViewRenderer,
    private val bitmap: Bitmap?,
) {
    suspend fun execute(): Any {
        val interceptors = source.interceptors
        return InterceptorChain(
            scope,
            interceptors,
            0,
            scope,
            cacheEntry,
            listener,
            bitmap != null,
        ).proceed(scope)
    }
}
