/*
 * Static helpers for Android version checks and for styling an activity's status and navigation
 * bars to match the current day or night theme.
 */
package com.selvevik.sms.messages.text.messaging.chat.adcallbacks;

import android.os.Build;

import androidx.appcompat.app.AppCompatActivity;

import com.selvevik.sms.messages.text.messaging.chat.R;
import androidx.core.view.WindowInsetsControllerCompat;

public abstract class SystemBarUtils {
    private static final boolean isPiePlus;

    static {
        // isPie() returns this value, true, whatever the running API level.
        isPiePlus = true;
    }

    public static final boolean isROrLater() {
        // Build.VERSION_CODES.R is API level 30.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    public static final boolean isPie() {
        return isPiePlus;
    }

    public static final void setupSystemBars(AppCompatActivity appCompatActivity) {
        // uiMode night bits: 32 means dark theme
        boolean z = (appCompatActivity.getResources().getConfiguration().uiMode & 48) == 32;
        WindowInsetsControllerCompat systemBarsController = new WindowInsetsControllerCompat(appCompatActivity.getWindow(), appCompatActivity.getWindow().getDecorView());
        systemBarsController.show(519);
        // The light bar appearance, which means dark icons, is used only outside night mode.
        systemBarsController.setAppearanceLightStatusBars(!z);
        systemBarsController.setAppearanceLightNavigationBars(!z);
        // Both bars take the app_background color, resolved through the activity so that the
        // resource for the current configuration applies.
        appCompatActivity.getWindow().setNavigationBarColor(appCompatActivity.getColor(R.color.app_background));
        appCompatActivity.getWindow().setStatusBarColor(appCompatActivity.getColor(R.color.app_background));
    }
}
