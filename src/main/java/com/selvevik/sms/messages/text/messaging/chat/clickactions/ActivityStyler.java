package com.selvevik.sms.messages.text.messaging.chat.clickactions;

import android.app.Activity;
import android.graphics.Color;
import android.view.Window;

import androidx.core.view.WindowCompat;

/**
 * Draws an activity edge to edge: its content goes under transparent status and navigation bars.
 * This is what androidx.activity's EdgeToEdge.enable does (the outlined call the screens name);
 * the AndroidX activity 1.2.4 that links here has no EdgeToEdge.
 */
public final class ActivityStyler {
    private ActivityStyler() {
    }

    public static void applyStyle(Activity activity) {
        enableEdgeToEdge(activity);
    }

    public static void enableEdgeToEdge(Activity activity) {
        Window window = activity.getWindow();
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
    }
}
