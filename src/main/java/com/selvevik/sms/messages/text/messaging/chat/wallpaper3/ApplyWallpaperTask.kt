/*
 * Sets the bitmap held by a WallpaperChoiceDialog as the wallpaper after a 200 ms delay. On
 * success it launches WallpaperSetAction on the main scope. If setBitmap throws IOException or
 * SecurityException, it only dismisses the progress dialog. Other exceptions propagate. The class
 * is typed as a suspending lambda over CoroutineScope, so an instance can be passed as a coroutine
 * block.
 */
package com.selvevik.sms.messages.text.messaging.chat.wallpaper3

import android.app.WallpaperManager
import java.io.IOException
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ApplyWallpaperTask(
    private val wallpaperManager: WallpaperManager,
    private val bitmapHolder: WallpaperChoiceDialog,
    private val which: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = apply()

    suspend fun apply() {
        delay(200);
        try {
            // The null crop hint uses the whole bitmap, true allows backup, and which selects the
            // system and/or lock wallpaper flags.
            wallpaperManager.setBitmap(WallpaperChoiceDialog.getBitmap(bitmapHolder), null, true, which);
        } catch (e: IOException) {
            return closeProgress()
        } catch (e: SecurityException) {
            return closeProgress()
        }
        AppScopes.getMainScope().launch(block = WallpaperSetAction(bitmapHolder, null) as suspend CoroutineScope.() -> Unit)
    }

    // Not set: only the progress dialog closes; no success toast, nothing is marked applied.
    private fun closeProgress() {
        AppScopes.getMainScope().launch { bitmapHolder.progressDialog?.dismissApplying() }
    }
}
