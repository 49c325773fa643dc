package com.selvevik.sms.messages.text.messaging.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvevik.sms.messages.text.messaging.chat.R;

/**
 * Binding class for a layout with an ad container and a pager.
 * This class provides access to the views in that layout.
 */
public final class AdPagerBinding implements ViewBinding {


  /**
   * getRoot() and getRootView() both return this one RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The FrameLayout that holds the ad.
   */
  @NonNull
  public final FrameLayout adContainer;

  /**
   * The ViewPager2 of the layout.
   */
  @NonNull
  public final ViewPager2 pager;

  /**
   * Constructor for the AdPagerBinding class.
   *
   * @param rootView The root view of the layout.
   * @param flAd The FrameLayout that holds the ad.
   * @param pager The ViewPager2 of the layout.
   */
  public AdPagerBinding(@NonNull RelativeLayout rootView,
                        @NonNull FrameLayout flAd,
                        @NonNull ViewPager2 pager) {
    // Stored as passed with no checks, and flAd is kept as adContainer. Unlike the ad container
    // bindings, this class has no bind() that finds and verifies the views.
    this.rootView = rootView;
    this.adContainer = flAd;
    this.pager = pager;
  }

  /**
   * Returns the root view of the layout.
   *
   * @return The root view of the layout.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Returns the root view of the layout.
   *
   * @return The root view of the layout.
   */
  @NonNull
  public View getRootView() {
    return rootView;
  }

  /** Inflates ad_pager (the topic screen: its pager above the ad container). */
  @NonNull
  public static AdPagerBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.ad_pager, null, false);
    int id = R.id.adContainer;
    FrameLayout adContainer = ViewBindings.findChildViewById(root, id);
    if (adContainer != null) {
      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(root, id);
      if (pager != null) {
        return new AdPagerBinding((RelativeLayout) root, adContainer, pager);
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
  }
}
