/*
 * Loads the icon for one home-screen grid item, shapes it, stores it in the grid's icon cache and
 * passes it to a callback. Items whose package is the launcher's own package get their icon from
 * PlayzenApp, looked up by the item's title. Other items get their icon by package name. The
 * callback is called on the main dispatcher. If no icon is found or any exception is thrown, the
 * callback never runs.
 */
package com.selvevik.sms.messages.text.messaging.chat.grid

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap
import androidx.core.graphics.drawable.toDrawable
import com.selrabex.systemlauncher.databases.entity.HomeScreenGridItem
import com.selvevik.sms.messages.text.messaging.chat.featureMsg.playzen.PlayzenApp
import com.selvevik.sms.messages.text.messaging.chat.helpers.HomeGridKeys
import com.selvevik.sms.messages.text.messaging.chat.utilsMsg.icons.IconShaper
import com.selvevik.sms.messages.text.messaging.chat.views.HomeScreenGrid
import com.selvevik.sms.messages.text.messaging.chat.widgets.loadAppIcon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadGridIcon(
    private val item: HomeScreenGridItem,
    private val context: Context,
    private val grid: HomeScreenGrid,
    private val onIconLoaded: (Drawable) -> Unit
) {
    suspend fun load() {
        var drawable: Drawable? = null;
        try {
            drawable =
                if (item.packageName == HomeGridKeys.getLauncherPackage(context)) {
                    PlayzenApp.getInstance().iconDrawable(context, item.title);
                } else {
                    loadAppIcon(context, item.packageName)
                }
            // With no icon, nothing is cached and onIconLoaded is never called.
            if (drawable == null) return;

            // Hardware bitmaps are immutable, so work on a mutable software copy
            val bitmap = drawable.toBitmap().let {
                if (it.config == Bitmap.Config.HARDWARE) {
                    it.copy(Bitmap.Config.ARGB_8888, true)
                } else {
                    it
                }
            }
            drawable = bitmap.toDrawable(Resources.getSystem());
            val icon = IconShaper.getInstance().obtainShape(context, drawable, true);
            // If obtainShape returns null, the unshaped software-backed drawable is used instead.
            drawable = icon ?: drawable;
            // The cache is keyed by package name only, so a later load for the same package
            // overwrites the earlier entry.
            grid.iconCache[item.packageName] = drawable;
            // A val gives the lambda below a non-null value that no longer depends on the mutable
            // var.
            val loadedIcon: Drawable = drawable
            withContext(Dispatchers.Main) {
                onIconLoaded(loadedIcon)
            };
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

}
