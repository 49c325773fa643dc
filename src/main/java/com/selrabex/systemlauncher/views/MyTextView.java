/*
 * Plain TextView subclass with only the constructor needed for XML inflation; its behaviour is
 * unchanged.
 */
package com.selrabex.systemlauncher.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import org.jetbrains.annotations.NotNull;

public final class MyTextView extends TextView {
    public MyTextView(@NotNull Context context, @NotNull AttributeSet attrs) {
        super(context, attrs);
    }
}
