/*
 * Singleton DiffUtil callback comparing wallpapers: item identity uses equals and content equality
 * compares toString output. Both methods cast their arguments to Wallpaper, so other element types
 * throw ClassCastException.
 */
package com.selvevik.sms.messages.text.messaging.chat.wallpaper;

import com.selvevik.sms.messages.text.messaging.chat.model.AllWallpaperResponse;
import androidx.recyclerview.widget.DiffUtil;
import kotlin.jvm.internal.Intrinsics;

public final class WallpaperDiffCallback extends DiffUtil.ItemCallback<Object> {
    public static final WallpaperDiffCallback INSTANCE = new WallpaperDiffCallback();

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        AllWallpaperResponse.WallpaperAndCategory.Wallpaper wallpaper = (AllWallpaperResponse.WallpaperAndCategory.Wallpaper) obj;
        AllWallpaperResponse.WallpaperAndCategory.Wallpaper wallpaper2 = (AllWallpaperResponse.WallpaperAndCategory.Wallpaper) obj2;
        // Contents count as equal when both toString strings match, so the result depends on which
        // fields toString includes.
        return Intrinsics.areEqual(wallpaper.toString(), wallpaper2.toString());
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        return ((AllWallpaperResponse.WallpaperAndCategory.Wallpaper) obj).equals((AllWallpaperResponse.WallpaperAndCategory.Wallpaper) obj2);
    }
}
