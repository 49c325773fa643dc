package com.selvevik.sms.messages.text.messaging.chat.wallpaper;

import com.selvevik.sms.messages.text.messaging.chat.model.AllWallpaperResponse;
import com.selvevik.sms.messages.text.messaging.chat.bitset.ItemComparator;
import kotlin.jvm.internal.Intrinsics;

public final class WallpaperDiffCallback extends ItemComparator {
    public static final WallpaperDiffCallback INSTANCE = new WallpaperDiffCallback();

    /**
     * Contents match when both string forms are equal, so any field that toString does not print
     * is ignored by the diff.
     */
    @Override // com.selvevik.sms.messages.text.messaging.chat.bitset.ItemComparator
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        AllWallpaperResponse.WallpaperAndCategory.Wallpaper wallpaper = (AllWallpaperResponse.WallpaperAndCategory.Wallpaper) obj;
        AllWallpaperResponse.WallpaperAndCategory.Wallpaper wallpaper2 = (AllWallpaperResponse.WallpaperAndCategory.Wallpaper) obj2;
        return Intrinsics.areEqual(wallpaper.toString(), wallpaper2.toString());
    }

    /**
     * Identity here is full equality, so any changed field makes the item count as a different
     * one.
     */
    @Override // com.selvevik.sms.messages.text.messaging.chat.bitset.ItemComparator
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        return ((AllWallpaperResponse.WallpaperAndCategory.Wallpaper) obj).equals((AllWallpaperResponse.WallpaperAndCategory.Wallpaper) obj2);
    }
}
