package com.selvevik.sms.messages.text.messaging.chat.runtime;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

/**
 * The theme look-ups of the preference rows (RadioPreferenceViewMsg): the ripple background that
 * a tappable row takes and a colour resource read from the theme; the search bar backgrounds of
 * GsSettingPreviewView.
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

    /**
     * A GradientDrawable of the given shape (0 rectangle, 1 oval) filled with color, with a stroke
     * and corner radius. The last argument is the default-argument mask of the original helper; the
     * callers pass every value, so it changes nothing.
     */
    public static GradientDrawable createGradientDrawable(int shape, int color, int strokeWidth, int strokeColor,
            float cornerRadius, int defaultsMask) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(shape);
        drawable.setColor(color);
        drawable.setStroke(strokeWidth, strokeColor);
        drawable.setCornerRadius(cornerRadius);
        return drawable;
    }
}
