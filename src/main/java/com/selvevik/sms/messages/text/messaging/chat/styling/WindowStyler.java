package com.selvevik.sms.messages.text.messaging.chat.styling;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.view.View;
import android.view.Window;

import androidx.core.view.WindowCompat;

import com.selvevik.sms.messages.text.messaging.chat.theme.ThemePrefs;

/**
 * Theme colours for the launcher's dialogs (rename): the text colour for a dialog's title and
 * buttons, dark mode, and the activity's bar icons that match the theme's background.
 */
public final class WindowStyler {
    private WindowStyler() {
    }

    /**
     * The colour that a dialog's title and buttons start with: the system's primary text colour
     * with the system theme, else the text colour the user saved.
     */
    public static int getStatusBarColor(Activity activity) {
        ThemePrefs prefs = new ThemePrefs(activity);
        if (!prefs.isUsingSystemTheme()) {
            return prefs.getTextColor();
        }
        TypedArray attrs = activity.obtainStyledAttributes(new int[]{android.R.attr.textColorPrimary});
        try {
            return attrs.getColor(0, prefs.getTextColor());
        } finally {
            attrs.recycle();
        }
    }

    /** Whether the device is in night mode. */
    public static boolean isDarkMode(Activity activity) {
        int night = activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return night == Configuration.UI_MODE_NIGHT_YES;
    }

    /** Status bar icons dark on a light background, light in dark mode. */
    public static void applyStatusBarStyle(Activity activity) {
        Window window = activity.getWindow();
        WindowCompat.getInsetsController(window, window.getDecorView()).setAppearanceLightStatusBars(!isDarkMode(activity));
    }

    /** Navigation bar icons the same way, for the window that shows view. */
    public static void applyNavigationBarStyle(Activity activity, View view) {
        WindowCompat.getInsetsController(activity.getWindow(), view).setAppearanceLightNavigationBars(!isDarkMode(activity));
    }
}
