package com.selvevik.sms.messages.text.messaging.chat.imageflow;

import android.content.Context;
import android.util.Size;

import androidx.lifecycle.LifecycleCoroutineScope;

import com.selvevik.sms.messages.text.messaging.chat.callbacks.ResultCallback;
import com.selvevik.sms.messages.text.messaging.chat.runtime.CoroutineLauncher;

public final class ThumbnailLoader {

    public static void loadThumbnail(Context context, String url, LifecycleCoroutineScope lifeCycleScope, Size thumbnailSize, ResultCallback result) {
        // Anything thrown while launching goes to the callback with a null result, so callers
        // handle one error path instead of an exception.
        try {
            CoroutineLauncher.launch(lifeCycleScope, null, null, new CombinedImageFlow(thumbnailSize, context, url, result, null), 3);
        } catch (Exception e) {
            result.invoke(null, e);
        }
    }
}
