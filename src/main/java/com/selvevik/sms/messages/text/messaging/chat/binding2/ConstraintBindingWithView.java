/*
 * Wraps an inflated ConstraintLayout root and one extra View for view-binding access.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ConstraintBindingWithView implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    public final View customView;
    public ConstraintBindingWithView(ConstraintLayout rootView, AppCompatButton button, ConstraintLayout constraintLayout, View view) {
        this.rootView = rootView;
        this.customView = view;
    }

    /**
     * Returns the root typed as ConstraintLayout; getRoot returns the same object as a View to
     * satisfy ViewBinding.
     */
    public final ConstraintLayout getRootLayout() {
        return rootView;

    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
