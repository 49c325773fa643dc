/*
 * Keeps a ConstraintLayout root plus an icon image view and a title text view, all handed in by
 * the caller and stored without null checks. Both getters return the same root object; getRootView
 * differs only by its ConstraintLayout return type, which saves callers a cast.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class IconTitleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    public final AppCompatImageView icon;
    public final AppCompatTextView title;

    public IconTitleBinding(ConstraintLayout rootView,
                            AppCompatImageView icon,
                            AppCompatTextView title) {
        this.rootView = rootView;
        this.icon = icon;
        this.title = title;
    }

    public ConstraintLayout getRootView() {
        return rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
