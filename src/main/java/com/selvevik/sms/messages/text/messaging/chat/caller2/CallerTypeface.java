/*
 * Chooses the font for caller dialogs. It uses the system default when the systemFont flag is set
 * in the caller preferences, and otherwise the bundled font_inter_regular resource, falling back
 * to the default if that font cannot be loaded.
 */
package com.selvevik.sms.messages.text.messaging.chat.caller2;

import android.content.Context;
import android.graphics.Typeface;

import com.selvevik.sms.messages.text.messaging.chat.R;
import androidx.core.content.res.ResourcesCompat;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class CallerTypeface {
    @NotNull
    private final CallerPreference callerPreference;
    @NotNull
    private final Context context;


    public CallerTypeface(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.callerPreference = new CallerPreference(context);
    }

    /**
     * Never returns null. The flag is read anew on every call, so a changed setting applies to the
     * next typeface requested.
     */
    @NotNull
    public final Typeface getTypeface() {
        Typeface typeface;
        CallerPreference callerPreference = this.callerPreference;
        if (callerPreference.getBoolean2("systemFont", false)) {
            typeface = null;
        } else {
            typeface = ResourcesCompat.getFont(this.context, R.font.font_inter_regular);
        }
        // Covers both the systemFont case and a font load that returned null.
        if (typeface == null) {
            typeface = Typeface.DEFAULT;
            Intrinsics.checkNotNullExpressionValue(typeface, "DEFAULT");
        }
        return typeface;
    }
}
