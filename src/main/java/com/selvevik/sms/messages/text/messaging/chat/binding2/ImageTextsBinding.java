/*
 * Carries a ConstraintLayout root together with one AppCompatImageView and two AppCompatTextViews,
 * title and subtitle, as passed to the constructor. No view is created or searched for here. The
 * caller decides which children the fields point at and must ensure they are not null before using
 * them.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ImageTextsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    public final AppCompatImageView icon;
    public final AppCompatTextView title;
    public final AppCompatTextView subtitle;

    public ImageTextsBinding(ConstraintLayout rootView,
                             AppCompatImageView icon,
                             AppCompatTextView title,
                             AppCompatTextView subtitle) {
        this.rootView = rootView;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }

    public ConstraintLayout getRootView() {
        return rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
