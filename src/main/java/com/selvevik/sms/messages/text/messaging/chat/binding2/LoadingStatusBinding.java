/*
 * Holds eleven view references for one layout: the root and two more ConstraintLayouts, a plain
 * View, an AppCompatImageView, two Lottie animation views, two TextViews and two
 * AppCompatTextViews. The constructor stores each argument unchanged in a public final field.
 * getRootLayout and getRoot both return that root, one typed for ConstraintLayout callers and one
 * for the ViewBinding interface.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import androidx.viewbinding.ViewBinding;

public final class LoadingStatusBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    public final AppCompatTextView primaryLabel;

    public final AppCompatImageView iconImage;

    public final View dividerView;

    public final LottieAnimationView successAnimation;

    public final TextView titleText;

    public final ConstraintLayout headerLayout;

    public final LottieAnimationView loadingAnimation;

    public final TextView detailText;

    public final ConstraintLayout bodyLayout;

    public final AppCompatTextView secondaryLabel;

    /**
     * Three pairs share a type: loadingAnimation and successAnimation, titleText and detailText,
     * and primaryLabel and secondaryLabel. Within each pair only argument order decides which
     * field gets which view, so a swap compiles and binds each field to the other view.
     */
    public LoadingStatusBinding(ConstraintLayout rootView, ConstraintLayout headerLayout, ConstraintLayout bodyLayout, View dividerView, AppCompatImageView iconImage, LottieAnimationView loadingAnimation, LottieAnimationView successAnimation, TextView titleText, TextView detailText, AppCompatTextView primaryLabel, AppCompatTextView secondaryLabel) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.dividerView = dividerView;
        this.iconImage = iconImage;
        this.loadingAnimation = loadingAnimation;
        this.successAnimation = successAnimation;
        this.titleText = titleText;
        this.detailText = detailText;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
    }

    public final ConstraintLayout getRootLayout() {
        return rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
