/*
 * Holds a ConstraintLayout root, an AppCompatImageView, an AppCompatTextView and a plain View,
 * each set once in the constructor from the caller's arguments with no lookup or null check.
 * getRoot satisfies ViewBinding by returning the root as View; getRootView returns the same object
 * with its ConstraintLayout type.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class IconTitleDividerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    public final AppCompatImageView icon;
    public final AppCompatTextView title;
    public final View divider;

    public IconTitleDividerBinding(ConstraintLayout rootView,
                                   AppCompatImageView icon,
                                   AppCompatTextView title,
                                   View divider) {
        this.rootView = rootView;
        this.icon = icon;
        this.title = title;
        this.divider = divider;
    }

    public ConstraintLayout getRootView() {
        return rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
