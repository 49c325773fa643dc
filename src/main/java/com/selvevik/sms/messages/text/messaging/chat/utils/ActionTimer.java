package com.selvevik.sms.messages.text.messaging.chat.utils;

/**
 * When the user last applied or downloaded a wallpaper (wallpaper2.FullWallpaperFragment sets it),
 * in milliseconds since the epoch; 0 until then.
 */
public final class ActionTimer {
    private static long lastActionTime;

    private ActionTimer() {
    }

    public static void setLastActionTime(long time) {
        lastActionTime = time;
    }
}
