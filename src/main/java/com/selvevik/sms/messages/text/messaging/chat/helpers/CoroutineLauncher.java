package com.selvevik.sms.messages.text.messaging.chat.helpers;

import android.content.Context;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

/**
 * The theme look-ups of the widget settings' preference rows (widgetMsg/SettingsPreferenceViewMsg):
 * the ripple background of a tappable row and the default colour of its title.
 */
public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    /** The theme's selectableItemBackground resource, 0 when the theme has none. */
    public static int getBackgroundResource(Context context) {
        return com.selvevik.sms.messages.text.messaging.chat.runtime.CoroutineLauncher.getBackgroundRes(context);
    }

    /** The theme's primary text colour (android:textColorPrimary), the title's colour when the layout gives none. */
    public static int getTextColor(Context context) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(android.R.attr.textColorPrimary, value, true)) {
            return 0;
        }
        return value.resourceId != 0 ? ContextCompat.getColor(context, value.resourceId) : value.data;
    }
}
