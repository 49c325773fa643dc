/*
 * Pairs a ConstraintLayout root with an AppCompatImageView and an AppCompatTextView that the
 * caller passes in. Nothing is inflated or looked up here, and the constructor stores the
 * references unchecked. getRoot exposes the root for ViewBinding, and getRootView returns it as
 * ConstraintLayout.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class IconTextBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    public final AppCompatImageView icon;
    public final AppCompatTextView label;

    public IconTextBinding(ConstraintLayout rootView,
                           AppCompatImageView icon,
                           AppCompatTextView label) {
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
