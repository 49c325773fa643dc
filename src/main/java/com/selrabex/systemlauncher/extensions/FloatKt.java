/*
 * Converts a possibly null float from dp to pixels using the context's display metrics, and treats
 * null as zero.
 */
package com.selrabex.systemlauncher.extensions;

import android.content.Context;
import android.util.TypedValue;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FloatKt {
  @Keep
  public static final float toDp(@Nullable Float value, @NotNull Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    // Unit 1 is COMPLEX_UNIT_DIP, so the value is scaled by display density; for example, 8 at
    // density 2.0 gives 16.0.
    return TypedValue.applyDimension(1, (value != null ? (Number) value : Integer.valueOf(0)).floatValue(), context.getResources().getDisplayMetrics());
  }
}
