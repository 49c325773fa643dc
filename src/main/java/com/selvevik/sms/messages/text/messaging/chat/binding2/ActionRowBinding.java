/*
 * Holds direct references to the views of one inflated layout with a ConstraintLayout root, so
 * callers reach the button, frame and image without searching the view tree; getRootView and
 * getRoot return the same root object.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;

public final class ActionRowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    public final MaterialButton actionButton;
    public final FrameLayout contentFrame;
    public final AppCompatImageView imageView;

    /**
     * Argument order is root, frame, button, image, which differs from the field order; because
     * the four types differ, the compiler rejects a swapped call.
     */
    public ActionRowBinding(
            ConstraintLayout rootView,
            FrameLayout contentFrame,
            MaterialButton actionButton,
            AppCompatImageView imageView
    ) {
        this.rootView = rootView;
        this.contentFrame = contentFrame;
        this.actionButton = actionButton;
        this.imageView = imageView;
    }

    public final ConstraintLayout getRootView() {
        return this.rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
