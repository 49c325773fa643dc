/*
 * Provides color and dimension helpers: scaling a color's alpha, choosing a contrasting foreground
 * color for a background, and converting dp to whole pixels.
 */
package com.selrabex.systemlauncher.extensions;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.theme.ThemeConstants;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class IntKt {
  public static final int withAlpha(float factor, int color) {
    // Only the alpha channel changes; for example, alpha 200 with factor 0.5 becomes 100.
    return Color.argb(Math.round(Color.alpha(color) * factor), Color.red(color), Color.green(color),
            Color.blue(color));
  }

  // Dark grey on bright colors (by weighted brightness), white otherwise and on pure black.
  public static final int contrastColor(int color) {
    // Brightness is weighted 299/587/114 per mille. Yellow (255,255,0) scores 225, giving dark
    // grey, while blue (0,0,255) scores 29, giving -1, which is opaque white.
    return (((Color.red(color) * 299) + (Color.green(color) * 587)) + (Color.blue(color) * 114)) / 1000 >= 149
            && color != -16777216
            ? ThemeConstants.getDarkGrey()
            : -1;
  }

  @Keep
  public static final int toDp(@Nullable Integer value, @NotNull Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    // The scaled value is truncated by the int cast: 3 dp at density 1.5 gives 4.5, which is
    // returned as 4. A null value counts as 0.
    return (int) TypedValue.applyDimension(1, value != null ? value.intValue() : 0,
            context.getResources().getDisplayMetrics());
  }
}
