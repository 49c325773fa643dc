/*
 * Bundles eight views of one layout under a root ConstraintLayout: a FrameLayout, a button, a
 * second ConstraintLayout, two AppCompatImageViews, a Lottie animation view and a text view.
 * Callers read them as public final fields. The constructor stores each argument as given, and the
 * root is exposed both as ConstraintLayout and as View through two accessors that return the same
 * object.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import androidx.viewbinding.ViewBinding;

public final class EmptyStateBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    public final FrameLayout emptyStateContainer;

    public final AppCompatImageView secondIcon;

    public final AppCompatButton actionButton;

    public final ConstraintLayout contentLayout;

    public final LottieAnimationView animationView;

    public final AppCompatImageView iconImage;

    public final AppCompatTextView messageText;

    /**
     * iconImage and secondIcon are both AppCompatImageView, so they are told apart only by
     * position. Passing them in reverse compiles without warning and swaps what the two fields
     * refer to.
     */
    public EmptyStateBinding(ConstraintLayout rootView, FrameLayout emptyStateContainer, AppCompatButton actionButton, ConstraintLayout contentLayout, AppCompatImageView iconImage, AppCompatImageView secondIcon, LottieAnimationView animationView, AppCompatTextView messageText) {
        this.rootView = rootView;
        this.emptyStateContainer = emptyStateContainer;
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.iconImage = iconImage;
        this.secondIcon = secondIcon;
        this.animationView = animationView;
        this.messageText = messageText;
    }

    public final ConstraintLayout getRootLayout() {
        return rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
