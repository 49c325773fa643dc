/*
 * Holds a ShimmerFrameLayout root and four placeholder views, each stored once in a final field by
 * the constructor. getRoot returns the root as a View for ViewBinding, and getRootView returns the
 * same object as ShimmerFrameLayout so shimmer calls need no cast.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * ShimmerFrameLayout root with four placeholder views. All are plain View, so any View
 * fits each slot.
 */
public final class ShimmerPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final View placeholderOne;

  @NonNull
  public final View placeholderTwo;

  @NonNull
  public final View placeholderThree;

  @NonNull
  public final View placeholderFour;

  /**
   * The four placeholders share one type and bind only by position, so passing them out of order
   * compiles and assigns each view to another field's name.
   */
  public ShimmerPlaceholderBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View placeholderOne, @NonNull View placeholderTwo, @NonNull View placeholderThree,
      @NonNull View placeholderFour) {
    this.rootView = rootView;
    this.placeholderOne = placeholderOne;
    this.placeholderTwo = placeholderTwo;
    this.placeholderThree = placeholderThree;
    this.placeholderFour = placeholderFour;
  }

  @NonNull
  public ShimmerFrameLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
