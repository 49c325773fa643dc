package com.selvevik.sms.messages.text.messaging.chat.runtime;

import android.content.Context;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

/**
 * The theme look-ups of the preference rows (RadioPreferenceViewMsg): the ripple background that
 * a tappable row takes and a colour resource read from the theme.
 */
public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    /** The theme's selectableItemBackground resource, 0 when the theme has none. */
    public static int getBackgroundRes(Context context) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, value, true)) {
            return value.resourceId;
        }
        return 0;
    }

    /** The colour of a colour resource (or colour state list's default) under the context's theme. */
    public static int resolveThemeColor(int colorRes, Context context) {
        return ContextCompat.getColor(context, colorRes);
    }
}
