/*
 * Pairs a ConstraintLayout root with one FrameLayout as a ViewBinding that is built directly
 * through its constructor, with no inflation or view lookup of its own.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class FrameBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout layout;

    public FrameBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull FrameLayout layout
    ) {
        this.rootView = rootView;
        this.layout = layout;
    }

    /**
     * Returns the same object as getRoot, kept typed as ConstraintLayout.
     */
    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
