/*
 * Holds a ConstraintLayout root with a FrameLayout, an image, a TabLayout, a ViewPager2 and three
 * nested bindings, all stored once in the constructor.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import androidx.viewbinding.ViewBinding;

public final class TabsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final AppCompatImageView logoImage;

  /**
   * Nested bindings are kept whole, so the views of ServerErrorBinding, NoNetworkBinding and
   * ShimmerBinding are reached through toolbarBinding, previewBinding and shimmerBinding
   * respectively.
   */
  @NonNull
  public final ServerErrorBinding toolbarBinding;

  @NonNull
  public final NoNetworkBinding previewBinding;

  @NonNull
  public final ShimmerBinding shimmerBinding;

  /**
   * The TabLayout and ViewPager2 are stored independently and nothing here links them, so tabs
   * follow pages only if the caller connects the two, for example with TabLayoutMediator.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public TabsBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frameContainer,
      @NonNull AppCompatImageView logoImage, @NonNull ServerErrorBinding toolbarBinding,
      @NonNull NoNetworkBinding previewBinding, @NonNull ShimmerBinding shimmerBinding,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.logoImage = logoImage;
    this.toolbarBinding = toolbarBinding;
    this.previewBinding = previewBinding;
    this.shimmerBinding = shimmerBinding;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
