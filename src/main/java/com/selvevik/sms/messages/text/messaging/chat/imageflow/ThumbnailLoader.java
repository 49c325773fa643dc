/*
 * Starts thumbnail loading as a coroutine in the caller's lifecycle scope by launching a
 * CombinedImageFlow built from the size, context, url and callback. Results come back through the
 * two-argument callback.
 */
package com.selvevik.sms.messages.text.messaging.chat.imageflow;

import android.content.Context;
import android.util.Size;

import androidx.lifecycle.LifecycleCoroutineScope;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ThumbnailLoader {

    public static void loadThumbnail(Context context, String url, LifecycleCoroutineScope lifeCycleScope, Size thumbnailSize, Function2 result) {
        try {
            BuildersKt.launch(lifeCycleScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CombinedImageFlow(thumbnailSize, context, url, result, null));
        } catch (Exception e) {
            // A failure to start the coroutine is reported here, with null as the first argument
            // and the exception as the second.
            result.invoke(null, e);
        }
    }
}
