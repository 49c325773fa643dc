package com.selrabex.common.utilities.feedback.custom;

import com.selvevik.sms.messages.text.messaging.chat.strings.StringUtils2;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.selvevik.sms.messages.text.messaging.chat.R;
import androidx.core.content.res.ResourcesCompat;
import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Objects;

/**
 * A custom TextView that enables styling of text using a custom font.
 * Extends the AppCompatTextView view provided by Android Jetpack
 */
public class CustomTextView extends AppCompatTextView {

    private AppPreferences preference;

    public CustomTextView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Must be assigned before getAppTypeface runs, because that method reads it.
        preference = new AppPreferences(context);

        // Any exception, including a failed font load, is caught and ignored. The view then keeps
        // the typeface from its attributes.
        try {
            if (!isInEditMode()) {
                Typeface interTypeface = getAppTypeface();
                Typeface typeface = getTypeface();
                // The existing style is kept, and a null typeface is treated as style 0.
                setTypeface(interTypeface, typeface != null ? typeface.getStyle() : 0);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Returns Typeface.DEFAULT when "systemFont" is set, and otherwise the bundled
     * font_inter_regular font. It throws NullPointerException if that font fails to load, so
     * callers outside the constructor get no fallback.
     */
    public final Typeface getAppTypeface() {
        Typeface interTypeface;
        if (preference.getBoolean3("systemFont")){
            interTypeface = null;
        } else {
            interTypeface = ResourcesCompat.getFont(getContext(), R.font.font_inter_regular);
            Objects.requireNonNull(interTypeface);
        }
        if (interTypeface == null) {
            interTypeface = Typeface.DEFAULT;
        }
        return interTypeface;
    }
    private boolean collapseEnabled;

    /**

     Called when the view layout has been measured and the dimensions have been computed.
     The ellipsized part of a comma-separated text is replaced by the number of commas that follow the cut.
     @param changed Whether or not the layout has been changed
     @param left The left bound of the layout
     @param top The top bound of the layout
     @param right The right bound of the layout
     @param bottom The bottom bound of the layout
     @see AppCompatTextView#onLayout(boolean, int, int, int, int)
     */
    @Override
    public final void onLayout(boolean changed,
            int left,
            int top,
            int right,
            int bottom) {
        // The base layout runs first, so that getLayout matches the new size.
        super.onLayout(changed, left, top, right, bottom);
        if (this.collapseEnabled) {
            Layout layout = this.getLayout();
            if (layout == null) {
                return;
            }

            Layout linedLayout = layout.getLineCount() > 0 ? layout : null;
            if (linedLayout == null) {
                return;
            }

            // Only the last line's ellipsis count is checked, and zero means nothing was cut.
            Object ellipsis = linedLayout.getEllipsisCount(linedLayout.getLineCount() - 1);
            if (((Number) ellipsis).intValue() <= 0) {
                ellipsis = null;
            }

            if (ellipsis == null) {
                return;
            }

            int ellipsisCount = ((Number) ellipsis).intValue();
            CharSequence text = this.getText();
            CharSequence truncateText = StringUtils2.dropLast(text, ellipsisCount);

            // A negative index means the visible part has no comma, and the text is left
            // unchanged.
            Object comma = StringUtils2.indexOf(truncateText, ',', 0, 6);
            if (((Number) comma).intValue() < 0) {
                comma = null;
            }

            if (comma == null) {
                return;
            }

            int commaIndex = ((Number) comma).intValue();
            text = this.getText();
            CharSequence tailText = StringUtils2.drop(text, commaIndex);
            int count = 0;

            // Counts every comma in tailText, so ", Cy, Dee" gives 2.
            for (int index = 0; index < tailText.length(); index++) {
                if (tailText.charAt(index) == ',') {
                    count++;
                }
            }

            CharSequence fullText = this.getText();
            // The prefix before commaIndex is kept, and ", +" plus the count is appended.
            this.setText(StringUtils2.take(fullText, commaIndex) + ", +" + count);
        }
    }
}
