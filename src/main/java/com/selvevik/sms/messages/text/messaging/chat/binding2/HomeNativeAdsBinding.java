/*
 * Inflates the list ad row layout, checks that its required children exist, and wraps the included
 * premium banner in its own ItemTextBinding. Lookup runs in a set order: banner ad frame, list ad
 * frame, banner include, then three views inside the banner. It stops at the first missing one
 * with a NullPointerException that names it. Two extra fields alias flListAds and premiumBanner
 * for other readers.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.selvevik.sms.messages.text.messaging.chat.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeNativeAdsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flBannerListAds;

  @NonNull
  public final FrameLayout flListAds;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ItemTextBinding premiumBanner;

  /** flListAds under the name the list ad callbacks (ads4/DelegatingHandler) read it by. */
  @NonNull
  public final FrameLayout adContainer;

  /** premiumBanner under the name the list ad callbacks (ads4/DelegatingHandler) read it by. */
  @NonNull
  public final ItemTextBinding loadingLayout;

  public HomeNativeAdsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull FrameLayout flBannerListAds,
      @NonNull FrameLayout flListAds, @NonNull ItemTextBinding premiumBanner) {
    this.rootView = rootView;
    this.layout = layout;
    this.flBannerListAds = flBannerListAds;
    this.flListAds = flListAds;
    this.premiumBanner = premiumBanner;
    this.adContainer = flListAds;
    this.loadingLayout = premiumBanner;
  }

  @NonNull
  public static HomeNativeAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToRoot is false, so parent only supplies layout params and the caller must add the
    // returned root itself.
    View root = inflater.inflate(R.layout.layout_home_native_ads, parent, false);
    // Unchecked cast: a layout whose root is not a ConstraintLayout fails here with a
    // ClassCastException, before any child lookup.
    ConstraintLayout layout = (ConstraintLayout) root;
    int id;
    // Each step sets id before its lookup, so after a break id still holds the missing view's id
    // and the message below names it. For example, a missing fl_list_ads leaves id equal to
    // R.id.fl_list_ads.
    missingId: {
      id = R.id.fl_banner_list_ads;
      FrameLayout flBannerListAds = (FrameLayout) ViewBindings.findChildViewById(root, id);
      if (flBannerListAds == null) {
        break missingId;
      }

      id = R.id.fl_list_ads;
      FrameLayout flListAds = (FrameLayout) ViewBindings.findChildViewById(root, id);
      if (flListAds == null) {
        break missingId;
      }

      id = R.id.premium_banner;
      View premiumBanner = ViewBindings.findChildViewById(root, id);
      if (premiumBanner == null) {
        break missingId;
      }
      ConstraintLayout premiumBannerLayout = (ConstraintLayout) premiumBanner;

      // The banner's children are looked up inside the included banner layout
      int bannerId;
      // Same pattern one level down: bannerId tracks the lookup inside the banner, and these
      // lookups search premiumBanner rather than root.
      missingBannerId: {
        bannerId = R.id.iv_premium_icon;
        // The icon is only required to exist; it is not stored in the banner binding.
        if ((AppCompatImageView) ViewBindings.findChildViewById(premiumBanner, bannerId) == null) {
          break missingBannerId;
        }

        bannerId = R.id.tv_premium_subtitle;
        MaterialTextView tvPremiumSubtitle =
            (MaterialTextView) ViewBindings.findChildViewById(premiumBanner, bannerId);
        if (tvPremiumSubtitle == null) {
          break missingBannerId;
        }

        bannerId = R.id.tv_premium_title;
        MaterialTextView tvPremiumTitle =
            (MaterialTextView) ViewBindings.findChildViewById(premiumBanner, bannerId);
        if (tvPremiumTitle == null) {
          break missingBannerId;
        }
        // The banner's ConstraintLayout fills both of the first two constructor arguments.
        ItemTextBinding binding_premiumBanner = new ItemTextBinding(premiumBannerLayout,
            premiumBannerLayout, tvPremiumSubtitle, tvPremiumTitle);

        // layout is passed as both rootView and layout, so those two fields hold the same object.
        return new HomeNativeAdsBinding(layout, layout, flBannerListAds, flListAds,
            binding_premiumBanner);
      }
      String missingBannerId = premiumBanner.getResources().getResourceName(bannerId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingBannerId));
    }
    // getResourceName gives the full package:type/entry form, so the message ends in something
    // like id/fl_list_ads after the package name.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public ConstraintLayout getLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
