package com.selvevik.sms.messages.text.messaging.chat.textstyle;

import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences;

/**
 * Applies the user's text settings to the app's text views: the bundled font unless "systemFont" is set, and the
 * layout's text size scaled by the "textSize" level (0 small, 1 as laid out, 2 large, 3 largest).
 */
public final class TextViewStylerMsg {
    private static final float[] SIZE_SCALES = {14f / 16f, 1f, 18f / 16f, 20f / 16f};

    private final AppPreferences appPreferences;

    public TextViewStylerMsg(AppPreferences appPreferences) {
        this.appPreferences = appPreferences;
    }

    public void apply(TextView view, AttributeSet attrs) {
        Typeface typeface = appPreferences.getBooleanWithDefault("systemFont", false)
                ? null : ResourcesCompat.getFont(view.getContext(), R.font.font_inter_regular);
        Typeface current = view.getTypeface();
        view.setTypeface(typeface != null ? typeface : Typeface.DEFAULT, current != null ? current.getStyle() : Typeface.NORMAL);
        int level = appPreferences.getIntWithDefault(1, "textSize");
        if (level >= 0 && level < SIZE_SCALES.length) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getTextSize() * SIZE_SCALES[level]);
        }
    }

    /** The layout editor's preview (no preferences there): the system font, sizes as laid out. */
    public static void applyDefaultStyle(TextView view, AttributeSet attrs) {
        Typeface current = view.getTypeface();
        view.setTypeface(Typeface.DEFAULT, current != null ? current.getStyle() : Typeface.NORMAL);
    }
}
