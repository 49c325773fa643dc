/*
 * Wraps a ConstraintLayout that exposes no child views, returning it typed from getRootLayout and
 * as a View from getRoot for ViewBinding.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ConstraintRootBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;


    public ConstraintRootBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    public final ConstraintLayout getRootLayout() {
        return rootView;

    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
