/*
 * Holds the views of a button bar whose root is a ConstraintLayout, with one primary button, a
 * close icon, four dividers and a spacer. There is no inflate or bind method here, so the caller
 * finds every view itself and hands them to the constructor in parameter order.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;

public final class ButtonBarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    public final MaterialButton primaryButton;

    public final AppCompatImageView closeIcon;

    public final View dividerTop;

    public final View dividerLeft;

    public final View dividerRight;

    public final View dividerBottom;

    public final View spacerView;

    /**
     * Fields are filled by position only. Swapping two View arguments, such as dividerLeft and
     * dividerRight, still compiles but wires each field to the other view.
     */
    public ButtonBarBinding(ConstraintLayout rootView, MaterialButton primaryButton,
            AppCompatImageView closeIcon, View dividerTop, View dividerLeft, View dividerRight,
            View dividerBottom, View spacerView) {
        this.rootView = rootView;
        this.primaryButton = primaryButton;
        this.closeIcon = closeIcon;
        this.dividerTop = dividerTop;
        this.dividerLeft = dividerLeft;
        this.dividerRight = dividerRight;
        this.dividerBottom = dividerBottom;
        this.spacerView = spacerView;
    }

    public final ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Returns the very object getRoot returns, typed as a plain View, so both accessors always
     * yield the same root instance.
     */
    public final View getRootView() {
        return rootView;
    }
}
