/*
 * Keeps final references to the views of a paged screen with a shimmer layout, all supplied to the
 * constructor and not changed afterwards. Nothing here inflates views, starts or stops the
 * shimmer, or sets a pager adapter. Callers do all of that through the public fields. getRoot and
 * getRootView both return the private ConstraintLayout root.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding for a screen mixing a ViewPager2 with a ShimmerFrameLayout. The shimmer layout
 * is kept as a field so callers can reach it directly.
 */
public final class ShimmerPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final LinearLayoutCompat headerContainer;

  @NonNull
  public final RelativeLayout overlayLayout;

  @NonNull
  public final LinearLayoutCompat bodyContainer;

  @NonNull
  public final AppCompatTextView subtitleText;

  /**
   * As a ViewPager2, pager needs an adapter from the caller before it shows any pages.
   */
  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final LinearLayoutCompat listContainer;

  @NonNull
  public final LinearLayoutCompat footerContainer;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final LinearLayoutCompat actionContainer;

  @NonNull
  public final AppCompatImageView iconImage;

  /**
   * Twelve arguments are bound by position. Five LinearLayoutCompat and two AppCompatTextView
   * parameters share types, so swapping two of them compiles and binds the wrong view. NonNull is
   * not checked at runtime.
   */
  public ShimmerPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView titleText, @NonNull LinearLayoutCompat headerContainer,
      @NonNull RelativeLayout overlayLayout, @NonNull LinearLayoutCompat bodyContainer,
      @NonNull AppCompatTextView subtitleText, @NonNull ViewPager2 pager,
      @NonNull LinearLayoutCompat listContainer, @NonNull LinearLayoutCompat footerContainer,
      @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull LinearLayoutCompat actionContainer, @NonNull AppCompatImageView iconImage) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.headerContainer = headerContainer;
    this.overlayLayout = overlayLayout;
    this.bodyContainer = bodyContainer;
    this.subtitleText = subtitleText;
    this.pager = pager;
    this.listContainer = listContainer;
    this.footerContainer = footerContainer;
    this.shimmerLayout = shimmerLayout;
    this.actionContainer = actionContainer;
    this.iconImage = iconImage;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public View getRootView() {
    return rootView;
  }
}
