package com.selvevik.sms.messages.text.messaging.chat.utils;

import java.io.File;

/**
 * Storage checks before a wallpaper is saved (wallpaper2.FullWallpaperFragment).
 */
public final class StorageHelper {
    private StorageHelper() {
    }

    /** True for a non-empty absolute path. */
    public static boolean isValidPath(String path) {
        return path != null && !path.isEmpty() && new File(path).isAbsolute();
    }
}
