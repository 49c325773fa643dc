/*
 * Holds a ConstraintLayout root together with a divider View, one AppCompatImageView and four
 * AppCompatTextViews, all set once from the constructor arguments. Nothing here inflates a layout
 * or checks that the children are non-null or inside the root, so the code that builds the binding
 * carries those duties. getRoot and getRootView return the same root object with different static
 * types.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ExpandedCardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    public final View divider;
    public final AppCompatImageView icon;
    public final AppCompatTextView label;
    public final AppCompatTextView value;
    public final AppCompatTextView caption;
    public final AppCompatTextView footer;

    public ExpandedCardBinding(ConstraintLayout rootView, View divider,
                               AppCompatImageView icon, AppCompatTextView label,
                               AppCompatTextView value, AppCompatTextView caption,
                               AppCompatTextView footer) {
        this.rootView = rootView;
        this.divider = divider;
        this.icon = icon;
        this.label = label;
        this.value = value;
        this.caption = caption;
        this.footer = footer;
    }

    public ConstraintLayout getRootView() {
        return rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
