package com.selvevik.sms.messages.text.messaging.chat.wallpaper3

import android.app.WallpaperManager
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ApplyWallpaperTask(
    private val wallpaperManager: WallpaperManager,
    private val bitmapHolder: WallpaperBitmapHolder,
    private val which: Int
) {
    suspend fun apply() {
        delay(200);
        wallpaperManager.setBitmap(bitmapHolder.bitmap, null, true, which);
        // This runs in the app-wide scope, so it outlives this coroutine and apply() does not wait
        // for it.
        AppScopes.getMainScope().launch { WallpaperSetAction(bitmapHolder).run() };
    }
}
