/*
 * Holds the views of a layout with a ConstraintLayout root, two Lottie animation views and two
 * text views. getRoot returns the root, and the constructor stores only the references it
 * receives.
 */
package com.selvevik.sms.messages.text.messaging.chat.viewbindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import androidx.viewbinding.ViewBinding;

public final class LottieBinding implements ViewBinding {
public final AppCompatTextView primaryText;
public final AppCompatTextView secondaryText;
public final LottieAnimationView secondaryAnimation;
public final LottieAnimationView primaryAnimation;
@NonNull
private final ConstraintLayout rootView;

@Override
public final View getRoot() {
return this.rootView;
}

/**
 * The arguments run root, then primary and secondary animation, then primary and secondary text.
 * Each pair shares one type, so a swapped pair compiles but ties each field to the other view.
 */
public LottieBinding(@NonNull ConstraintLayout constraintLayout, @NonNull LottieAnimationView lottieAnimationView, @NonNull LottieAnimationView lottieAnimationView2, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2) {
this.rootView = constraintLayout;
this.primaryAnimation = lottieAnimationView;
this.secondaryAnimation = lottieAnimationView2;
this.primaryText = appCompatTextView;
this.secondaryText = appCompatTextView2;
}
}
