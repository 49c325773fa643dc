/*
 * Holds a ConstraintLayout root and a ShapeableImageView, both supplied by the caller, since no
 * inflate or lookup code creates them.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import androidx.viewbinding.ViewBinding;

public final class ShapedImageItemBinding implements ViewBinding {
    public final ShapeableImageView image;

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Keeps both references without checking them. The caller must have found image inside
     * rootView itself.
     */
    public ShapedImageItemBinding(
    @NonNull
    ConstraintLayout rootView,
    ShapeableImageView image
    ) {
        this.rootView = rootView;
        this.image = image;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public View getRootView() {
        return rootView;
    }
}
