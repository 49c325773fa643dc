/*
 * Gives typed access to a ConstraintLayout root and the ShapeableImageView it contains.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import androidx.viewbinding.ViewBinding;

public final class ConstraintImageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    public final ShapeableImageView avatarImage;


    /**
     * The image argument is stored as avatarImage; getRootLayout and getRoot return the same root
     * object.
     */
    public ConstraintImageBinding(ConstraintLayout rootView, ShapeableImageView imageView) {
        this.rootView = rootView;
        this.avatarImage = imageView;
    }

    public final ConstraintLayout getRootLayout() {
        return rootView;

    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
