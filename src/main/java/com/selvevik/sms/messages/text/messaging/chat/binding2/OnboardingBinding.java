/*
 * Holds a ConstraintLayout root and six child views, among them a ViewPager2 and a DotsIndicator,
 * handed in already found through the constructor. No lookup happens here, so the caller must
 * supply every view.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class OnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  public final ConstraintLayout container;

  public final DotsIndicator dotsIndicator;

  public final FrameLayout frame;

  public final ProgressBar progressBar;

  public final TextView text;

  public final ViewPager2 pager;

  /**
   * The non-null marks are not checked at runtime; each argument is stored unchanged.
   */
  public OnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull DotsIndicator dotsIndicator,
      @NonNull FrameLayout frame, @NonNull ProgressBar progressBar, @NonNull TextView text,
      @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.container = container;
    this.dotsIndicator = dotsIndicator;
    this.frame = frame;
    this.progressBar = progressBar;
    this.text = text;
    this.pager = pager;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  /**
   * Returns the same root as getRootView, widened to View because the ViewBinding interface
   * declares it that way.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
