/*
 * Static one-line wrappers over Android platform calls for window insets, process exit history,
 * decor fitting and media route discovery preferences. Each takes the platform object as an
 * argument and keeps no state, so the methods can be called in any order from any caller.
 */
package com.selvevik.sms.messages.text.messaging.chat.sdkutils;

import android.app.ActivityManager;
import android.graphics.Insets;
import android.media.RouteDiscoveryPreference;
import android.view.Window;
import android.view.WindowInsets;

import java.util.List;

public abstract class SystemCompatUtils {
    /**
     * Creates the builder with the given feature list and active scanning turned off.
     */
    public static RouteDiscoveryPreference.Builder newDiscoveryPreferenceBuilder(List<String> preferredFeatures) {
        return new RouteDiscoveryPreference.Builder(preferredFeatures, false);
    }

    public static Insets getGestureInsets(WindowInsets windowInsets) {
        // Passes the fixed type mask 16 to WindowInsets.getInsets and returns the result
        // unchanged.
        return windowInsets.getInsets(16);
    }

    /**
     * Pid 0 matches every process of the package, and at most 10 exit records come back.
     */
    public static List getApiExitReasons(ActivityManager activityManager, String packageName) {
        return activityManager.getHistoricalProcessExitReasons(packageName, 0, 10);
    }

    /**
     * Same query with a caller-chosen cap; a maxCount of 0 lifts the cap.
     */
    public static List getCheckedApiExitReasons(ActivityManager activityManager, String packageName, int maxCount) {
        return activityManager.getHistoricalProcessExitReasons(packageName, 0, maxCount);
    }

    public static void doNothing() {
    }

    public static void buildDiscoveryPreference(RouteDiscoveryPreference.Builder builder) {
        builder.build();
    }

    public static void disableDecorFitsSystemWindows(Window window) {
        window.setDecorFitsSystemWindows(false);
    }

    public static void getInsetsForType(WindowInsets windowInsets, int i) {
        windowInsets.getInsets(i);
    }

    public static Insets getNavigationBarInsets(WindowInsets windowInsets) {
        return windowInsets.getInsets(2);
    }

    public static Insets getDisplayCutoutInsets(WindowInsets windowInsets) {
        return windowInsets.getInsets(128);
    }
}
