package com.selvevik.sms.messages.text.messaging.chat.paywallui

import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.selvevik.sms.messages.text.messaging.chat.databinding.ActivityPaywallMsgBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Loads the paywall's background image from [url] (off the main thread) and sets it behind the
 * screen; no address or a failed load keeps the plain background colour.
 */
class BackgroundImageLoader(val context: Context, val url: String?, val binding: ActivityPaywallMsgBinding, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (url.isNullOrEmpty()) return
        val drawable: Drawable = try {
            Glide.with(context.applicationContext).load(url).submit().get()
        } catch (e: Exception) {
            return
        }
        withContext(Dispatchers.Main) {
            binding.root.background = drawable
        }
    }
}
