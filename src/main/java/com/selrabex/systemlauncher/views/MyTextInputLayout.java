/*
 * Material text input layout subclass that adds no behaviour, only the two-argument constructor
 * used for XML inflation.
 */
package com.selrabex.systemlauncher.views;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputLayout;

import org.jetbrains.annotations.NotNull;

public final class MyTextInputLayout extends TextInputLayout {
    public MyTextInputLayout(@NotNull Context context, @NotNull AttributeSet attrs) {
        super(context, attrs);
    }
}
