package com.selrabex.common.utilities.feedback.custom;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.selvevik.sms.messages.text.messaging.chat.R;
import androidx.core.content.res.ResourcesCompat;
import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Objects;

/**
 * This class extends AppCompatEditText and provides custom styling for an EditText view
 */
public class CustomEditText extends AppCompatEditText {

    private AppPreferences preference;

    /**
     * Constructor for CustomEditText class.
     * @param context The context in which the view is running.
     * @param attrs AttributeSet that consists of attributes set to a view from an XML.
     */
    public CustomEditText(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Must be set before the font lookup, because it decides between the system font and the
        // bundled one.
        preference = new AppPreferences(context);

        try {
            if (!isInEditMode()) {
                Typeface interTypeface;

                // When "systemFont" is set, the typeface falls back to Typeface.DEFAULT below.
                if (preference.getBoolean3("systemFont")) {
                    interTypeface = null;
                } else {
                    interTypeface = ResourcesCompat.getFont(getContext(), R.font.font_inter_regular);
                    // A failed load throws here and is caught below, leaving the inherited
                    // typeface. The null check after this therefore only serves the systemFont
                    // branch.
                    Objects.requireNonNull(interTypeface);
                }

                if (interTypeface == null) {
                    interTypeface = Typeface.DEFAULT;
                }

                Typeface typeface = getTypeface();
                // A null current typeface counts as style 0 (normal).
                setTypeface(interTypeface, typeface != null ? typeface.getStyle() : 0);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
