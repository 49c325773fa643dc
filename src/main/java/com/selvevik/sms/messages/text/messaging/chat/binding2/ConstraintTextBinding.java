/*
 * Wraps a layout whose root is a ConstraintLayout so it can be passed wherever a ViewBinding is
 * expected.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Keeps only the ConstraintLayout root, which getRoot returns.
 */
public final class ConstraintTextBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    public ConstraintTextBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView text) {
        this.rootView = rootView;
    }

    /**
     * Declaring ConstraintLayout instead of View still satisfies ViewBinding's getRoot and spares
     * callers a cast.
     */
    @NonNull
    public final ConstraintLayout getRoot() {
        return rootView;
    }
}
