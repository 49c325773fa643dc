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

  /** clPlanBg, the plan card's background, under the name the plan holder (paywall2/PlanViewHolder) reads. */
  public final ConstraintLayout backgroundView;

  /** tvCountDownTextview under the name the plan holder reads. */
  public final EasyCountDownTextview countdownText;

  /** tvDiscountPriceMonth, the billing period beside the price, under the name the plan holder reads. */
  public final AppCompatTextView subtitleText;

  /** tvPlanOfferTag under the name the plan holder reads. */
  public final AppCompatTextView offerTagText;

  /** tvDiscountPrice, the struck-through price before the offer, under the name the plan holder reads. */
  public final AppCompatTextView footerText;

  /**
   * The views come in the order of their ids (clPlanBg, tvCountDownTextview, tvDiscountPrice,
   * tvDiscountPriceMonth, tvPlanOfferTag, tvPlanPrice, tvPlanTitle), as PlanAdapter hands them in.
   */
  public CountdownAdsBinding(ConstraintLayout rootView, ConstraintLayout clPlanBg,
      EasyCountDownTextview tvCountDownTextview, AppCompatTextView tvDiscountPrice,
      AppCompatTextView tvDiscountPriceMonth, AppCompatTextView tvPlanOfferTag,
      AppCompatTextView tvPlanPrice, AppCompatTextView tvPlanTitle) {
    this.rootView = rootView;
    this.captionLayout = clPlanBg;
    this.captionText = tvDiscountPrice;
    this.countDownTimer = tvCountDownTextview;
    this.headlineText = tvDiscountPriceMonth;
    this.priceText = tvPlanPrice;
    this.secondaryText = tvPlanPrice;
    this.titleText = tvPlanTitle;
    this.backgroundView = clPlanBg;
    this.countdownText = tvCountDownTextview;
    this.subtitleText = tvDiscountPriceMonth;
    this.offerTagText = tvPlanOfferTag;
    this.footerText = tvDiscountPrice;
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
