package com.selvevik.sms.messages.text.messaging.chat.swipe;

import android.content.Context;

import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences;

/**
 * The singleton the DI component builds from the context and the app preferences and injects into
 * the splash, swipe-settings and messenger screens, which hold it.
 */
public final class ThemeManager {
    private final Context context;
    private final AppPreferences appPreferences;

    public ThemeManager(Context context, AppPreferences appPreferences) {
        this.context = context;
        this.appPreferences = appPreferences;
    }
}
