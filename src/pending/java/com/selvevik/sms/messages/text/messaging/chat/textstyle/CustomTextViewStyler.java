/*
 * Styles a CustomTextView for the exit dialog using its XML attributes and the "ExitDialog"
 * preferences written by ExitDialogPrefs. It first sets the typeface: Roboto regular unless
 * "isSystemFont" is true, in which case Typeface.DEFAULT. The view's current style is kept either
 * way. It then reads a style index from the layout attributes and the stored "exitTextSize" level,
 * and picks a size from a table for that style. A missing or unknown style index leaves the text
 * size untouched.
 */
package com.selvevik.sms.messages.text.messaging.chat.textstyle;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.attrs.AttributeIds;
import com.selvevik.sms.messages.text.messaging.chat.dispatch4.FontLoader;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.rate_us_feedback_exit_dialog_module.view.customtextview.CustomTextView;

public final class CustomTextViewStyler {
    public static void applyStyledTextSize(CustomTextView customTextView, AttributeSet attributeSet) {
        Typeface typeface;
        int i;
        float f;
        int i2;
        float f2;
        float f3;
        float f4;
        float f5;
        Context context = customTextView.getContext();
        SharedPreferences sharedPreferences2 = context.getSharedPreferences("ExitDialog", 0);
        // A missing preferences file or a false flag both load the bundled font.
        if (sharedPreferences2 == null || !sharedPreferences2.getBoolean("isSystemFont", false)) {
            Typeface loadFont = FontLoader.loadFont(R.font.roboto_regular, context);
            // Throws if the font cannot be loaded.
            Intrinsics.checkNotNull(loadFont);
            typeface = loadFont;
        } else {
            typeface = null;
        }
        // Passes the current style, such as bold or italic, so only the font family changes.
        customTextView.setTypeface(typeface != null ? typeface : Typeface.DEFAULT, customTextView.getTypeface().getStyle());
        TypedArray obtainStyledAttributes = customTextView.getContext().obtainStyledAttributes(attributeSet, AttributeIds.singleAttrs);
        // Gives -1 when the attribute is absent, which falls to the default branch and sets no
        // size.
        int i3 = obtainStyledAttributes.getInt(0, -1);
        obtainStyledAttributes.recycle();
        Context context2 = customTextView.getContext();
        SharedPreferences sharedPreferences3 = context2.getSharedPreferences("ExitDialog", 0);
        if (sharedPreferences3 != null) {
            // Defaults to level 0 when the user has not chosen a size.
            i = sharedPreferences3.getInt("exitTextSize", 0);
        } else {
            i = 0;
        }
        // i3 is the text style from the layout attributes, i the size level chosen by the user
        switch (i3) {
            // Style 0 uses levels 0 to 3 for sizes 16, 18, 20 and 22. Any other level gives 16.
            case 0:
                if (i == 0) {
                    f = 16.0f;
                } else if (i != 1) {
                    f = i != 2 ? i != 3 ? 16.0f : 22.0f : 20.0f;
                } else {
                    f = 18.0f;
                }
                customTextView.setTextSize(f);
                return;
            // Style 1 uses levels 0 to 3 for sizes 12, 14, 16 and 18. Any other level gives 14.
            case 1:
                if (i != 0) {
                    if (i != 1) {
                        if (i != 2) {
                            i2 = i != 3 ? 14 : 18;
                        } else {
                            i2 = 16;
                        }
                    } else {
                        i2 = 14;
                    }
                } else {
                    i2 = 12;
                }
                customTextView.setTextSize((float) i2);
                return;
            // Style 2 uses levels 0 to 3 for sizes 10, 12, 14 and 16. Any other level gives 12.
            case 2:
                if (i != 0) {
                    if (i != 1) {
                        if (i != 2) {
                            if (i != 3) {
                                f3 = 12.0f;
                            } else {
                                f3 = 16.0f;
                            }
                        } else {
                            f3 = 14.0f;
                        }
                    } else {
                        f3 = 12.0f;
                    }
                } else {
                    f3 = 10.0f;
                }
                customTextView.setTextSize(f3);
                return;
            // Style 3 uses levels 0 to 3 for sizes 18, 20, 22 and 26. Any other level gives 20.
            case 3:
                if (i == 0) {
                    f2 = 18.0f;
                } else if (i != 1) {
                    f2 = i != 2 ? i != 3 ? 20.0f : 26.0f : 22.0f;
                } else {
                    f2 = 20.0f;
                }
                customTextView.setTextSize(f2);
                return;
            // Style 4 uses levels 0 to 3 for sizes 16, 18, 20 and 24. Any other level gives 18.
            case 4:
                if (i == 0) {
                    f4 = 16.0f;
                } else if (i != 1) {
                    f4 = i != 2 ? i != 3 ? 18.0f : 24.0f : 20.0f;
                } else {
                    f4 = 18.0f;
                }
                customTextView.setTextSize(f4);
                return;
            // Style 5 uses levels 0 to 3 for sizes 28, 32, 36 and 40. Any other level gives 32.
            case 5:
                if (i == 0) {
                    f5 = 28.0f;
                } else if (i != 1) {
                    f5 = i != 2 ? i != 3 ? 32.0f : 40.0f : 36.0f;
                } else {
                    f5 = 32.0f;
                }
                customTextView.setTextSize(f5);
                return;
            // Reached by -1 or any index above 5. The typeface has already been set, so only the
            // size is skipped.
            default:
                return;
        }
    }
}
