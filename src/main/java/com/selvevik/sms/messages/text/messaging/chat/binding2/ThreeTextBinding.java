/*
 * Holds a ConstraintLayout root with two AppCompatImageViews and three AppCompatTextViews, all set
 * once in the constructor. The parameters interleave types in the order text, image, image, text,
 * text, so two same-typed arguments passed in swapped order still compile and land in each other's
 * fields. Both getters return the root; getRootView keeps its ConstraintLayout type.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ThreeTextBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    public final AppCompatTextView title;
    public final AppCompatImageView icon;
    public final AppCompatImageView badge;
    public final AppCompatTextView subtitle;
    public final AppCompatTextView note;

    public ThreeTextBinding(ConstraintLayout rootView,
                            AppCompatTextView title,
                            AppCompatImageView icon,
                            AppCompatImageView badge,
                            AppCompatTextView subtitle,
                            AppCompatTextView note) {
        this.rootView = rootView;
        this.title = title;
        this.icon = icon;
        this.badge = badge;
        this.subtitle = subtitle;
        this.note = note;
    }

    public ConstraintLayout getRootView() {
        return rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
