/*
 * Wraps a layout whose only bound view is its root ConstraintLayout. getRootLayout returns it
 * typed as ConstraintLayout and getRoot returns it as a plain View.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class PlainRootBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    public PlainRootBinding(ConstraintLayout rootView) {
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
