/*
 * Holds a ConstraintLayout root and five child views, three text views, an image view and a Lottie
 * animation view, for typed access from code that shows this layout.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import androidx.viewbinding.ViewBinding;

public final class ConstraintLottieBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    public final AppCompatTextView titleText;
    public final AppCompatImageView iconImage;
    public final LottieAnimationView animationView;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView captionText;

    /**
     * Arguments map to fields by position, and the three text views share one type, so swapping
     * titleText, subtitleText and captionText here would compile but bind the wrong views.
     */
    public ConstraintLottieBinding(ConstraintLayout rootView,
                                   AppCompatTextView titleText,
                                   AppCompatImageView iconImage,
                                   LottieAnimationView animationView,
                                   AppCompatTextView subtitleText,
                                   AppCompatTextView captionText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.animationView = animationView;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
    }

    /**
     * getRootLayout and getRoot return the same object, one typed for layout calls, one as View
     * for ViewBinding.
     */
    public final ConstraintLayout getRootLayout() {
        return rootView;

    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
