/*
 * Wraps a ConstraintLayout root with an AppCompatImageView and a platform TextView supplied by the
 * caller. The fields are final and set only in the constructor, so the binding keeps pointing at
 * the views it was built with; both getters return the root.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ImageTextBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    public final AppCompatImageView icon;
    public final TextView label;

    public ImageTextBinding(ConstraintLayout rootView,
                            AppCompatImageView icon,
                            TextView label) {
        this.rootView = rootView;
        this.icon = icon;
        this.label = label;
    }

    public ConstraintLayout getRootView() {
        return rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
