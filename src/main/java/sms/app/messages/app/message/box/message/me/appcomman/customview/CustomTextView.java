/*
 * A text view that swaps in the app's bundled Inter font unless the user has chosen the system
 * font, keeping whatever style is already set. The constructor prepares SubscriptionPreferences
 * before applying the font. When collapseEnabled is set, onLayout rewrites ellipsized
 * comma-separated text to the first item plus a count of the rest.
 */
package sms.app.messages.app.message.box.message.me.appcomman.customview;

import com.selvevik.sms.messages.text.messaging.chat.strings.StringUtils2;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.selvevik.sms.messages.text.messaging.chat.R;
import androidx.core.content.res.ResourcesCompat;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.prefs3.FontKeys;
import com.selvevik.sms.messages.text.messaging.chat.prefs3.SubscriptionPreferences;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CustomTextView extends AppCompatTextView {
    /**
     * When true, onLayout shortens text cut off by ellipsis on the last line.
     */
    private boolean collapseEnabled;
    @NotNull
    private SubscriptionPreferences preference;

    public CustomTextView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        SubscriptionPreferences preferences = new SubscriptionPreferences(context);
        // initPreferences runs before applyPreferredTypeface, which reads the static
        // SubscriptionPreferences.subscriptionPrefs.
        preferences.initPreferences();
        this.preference = preferences;

        try {
            // In the layout editor preview, preferences and fonts are not loaded.
            if (!this.isInEditMode()) {
                this.applyPreferredTypeface();
            }
        } catch (Exception e) {
            e.getMessage();
        }

    }

    public final void applyPreferredTypeface() {
        SubscriptionPreferences preferences = this.preference;
        String systemFontKey = FontKeys.getIsSystemFontKey();
        preferences.getClass();
        boolean useSystemFont = false;
        Typeface loadedTypeface = null;

        try {
            // A missing preferences object throws, and the catch below turns that into false, so
            // the bundled font is used.
            SharedPreferences sharedPreferences = SubscriptionPreferences.subscriptionPrefs;
            if (sharedPreferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                throw null;
            }

            useSystemFont = sharedPreferences.getBoolean(systemFontKey, false);
        } catch (Exception e) {
            useSystemFont = false;
        }

        if (!useSystemFont) {
            // checkNotNull throws if the font resource cannot be loaded; that is not caught here
            // and reaches the constructor's catch.
            loadedTypeface = ResourcesCompat.getFont(this.getContext(), R.font.font_inter_regular);
            Intrinsics.checkNotNull(loadedTypeface);
        }

        Typeface typeface = loadedTypeface;
        if (loadedTypeface == null) {
            typeface = Typeface.DEFAULT;
        }

        // Keeps the current style so only the family changes; bold text (style 1) stays bold, and
        // with no typeface the style falls back to 0, normal.
        int style;
        label25:
        {
            Typeface currentTypeface = this.getTypeface();
            if (currentTypeface != null) {
                style = currentTypeface.getStyle();
                if (style != 0) {
                    break label25;
                }
            }

            style = 0;
        }

        this.setTypeface(typeface, style);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (this.collapseEnabled) {
            Layout layout = this.getLayout();
            if (layout != null && layout.getLineCount() > 0) {
                // Number of characters hidden by the ellipsis on the last line.
                int ellipsisCount = layout.getEllipsisCount(layout.getLineCount() - 1);
                if (ellipsisCount > 0) {
                    // Cut the text at the first visible comma and append the number of remaining commas
                    CharSequence visibleText = StringUtils2.dropLast(this.getText(), ellipsisCount);
                    // Searches for the first comma only in the part still shown.
                    int commaIndex = StringUtils2.indexOf(visibleText, ',', 0, 6);
                    if (commaIndex >= 0) {
                        // The remaining text starts at that comma, so the count includes it. For
                        // example, "Ann, Bob, Cy" with 5 hidden characters shows "Ann, Bo", has
                        // its comma at index 3, counts 2 commas in ", Bob, Cy", and becomes "Ann,
                        // +2".
                        CharSequence remainingText = StringUtils2.drop(this.getText(), commaIndex);
                        int commaCount = 0;

                        for (int index = 0; index < remainingText.length(); ++index) {
                            if (remainingText.charAt(index) == ',') {
                                ++commaCount;
                            }
                        }

                        this.setText(StringUtils2.take(this.getText(), commaIndex) + ", +" + commaCount);
                    }
                }
            }
        }

    }
}
