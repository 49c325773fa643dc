package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import sms.app.messages.app.message.box.message.me.appcomman.easycountdowntimer.EasyCountDownTextview;

/**
 * Holds the views of one countdown ad layout. The constructor stores each argument unchecked, so a
 * field is null only if its caller passed null.
 */
public final class CountdownAdsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  public final ConstraintLayout captionLayout;

  public final AppCompatTextView captionText;

  public final EasyCountDownTextview countDownTimer;

  public final AppCompatTextView headlineText;

  public final AppCompatTextView priceText;

  public final AppCompatTextView secondaryText;

  public final AppCompatTextView titleText;

  /**
   * The parameter order differs from the field order: countDownTimer comes third and captionText
   * fourth. Match positions carefully when calling.
   */
  public CountdownAdsBinding(ConstraintLayout rootView, ConstraintLayout captionLayout,
      EasyCountDownTextview countDownTimer, AppCompatTextView captionText,
      AppCompatTextView headlineText, AppCompatTextView priceText,
      AppCompatTextView secondaryText, AppCompatTextView titleText) {
    this.rootView = rootView;
    this.captionLayout = captionLayout;
    this.captionText = captionText;
    this.countDownTimer = countDownTimer;
    this.headlineText = headlineText;
    this.priceText = priceText;
    this.secondaryText = secondaryText;
    this.titleText = titleText;
  }

  /**
   * Returns the same object as getRoot, typed as ConstraintLayout so callers need no cast.
   */
  public ConstraintLayout getLayout() {
    return this.rootView;
  }

  @Override
  public View getRoot() {
    return this.rootView;
  }
}
