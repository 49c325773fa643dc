/*
 * Reads and writes app-wide flags kept in AppPreferences: the ads_free flag, a one-time paywall
 * migration marker, the systemFont choice that picks the typeface, and a cached screen width in
 * dp. Each instance builds its own AppPreferences from the given Context, and the back icon
 * depends only on the default locale's layout direction.
 */
package com.selvevik.sms.messages.text.messaging.chat.adcallbacks;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.selvevik.sms.messages.text.messaging.chat.R;
import androidx.core.content.res.ResourcesCompat;
import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public final class AppDisplaySettings {

    @NotNull
    private final AppPreferences appPreference;

    @NotNull
    private final Context context;

    public AppDisplaySettings(Context context) {
        this.context = context;
        this.appPreference = new AppPreferences(context);
    }

    public final boolean isAdsFree() {
        return this.appPreference.getBooleanWithDefault("ads_free", false);
    }


    /** True once a purchase has made the app ad-free (the flag that the purchase checks set). */
    public final boolean isSubscribed() {
        return isAdsFree();
    }

    public final boolean isPaywallMigrationTriggered() {
        return this.appPreference.getBooleanWithDefault("is_paywall_migration_even_triggered", false);
    }

    /**
     * The marker is only set to true here, and nothing in this class clears it.
     */
    public final void markPaywallMigrationTriggered() {
        this.appPreference.putBoolean3("is_paywall_migration_even_triggered", true);
    }

    public final void setAdsFree(boolean z) {
        this.appPreference.putBoolean3("ads_free", z);
    }

    public final Typeface getAppTypeface() {
        // With systemFont true the bundled font is skipped. Otherwise getFont may still return
        // null, and in both cases the null check below falls back to Typeface.DEFAULT.
        Typeface typeface = this.appPreference.getBooleanWithDefault("systemFont", false) ? null : ResourcesCompat.getFont(this.context, R.font.font_inter_regular);
        if (typeface == null) {
            typeface = Typeface.DEFAULT;
        }
        return typeface;
    }

    public static int getBackIconRes() {
        Locale locale = Locale.getDefault();
        // getLayoutDirectionFromLocale returns 0 for left-to-right locales, which get ic_back,
        // while right-to-left locales get ic_back_right.
        return TextUtils.getLayoutDirectionFromLocale(locale) == 0 ? R.drawable.ic_back : R.drawable.ic_back_right;
    }

    public final int getDeviceWidth() {
        // -1 means no width has been stored yet, so the first call measures and saves the width
        // before the second read.
        if (this.appPreference.getIntWithDefault(-1, "deviceWidth") == -1) {
            storeDeviceWidth();
        }
        return this.appPreference.getIntWithDefault(-1, "deviceWidth");
    }

    // Stores the screen width in dp.
    public final void storeDeviceWidth() {
        DisplayMetrics displayMetrics = this.context.getResources().getDisplayMetrics();
        // The division truncates toward zero, so 1080 px at density 2.75 gives 392.7 and is stored
        // as 392.
        this.appPreference.putInt2((int) (displayMetrics.widthPixels / displayMetrics.density), "deviceWidth");
    }
}
