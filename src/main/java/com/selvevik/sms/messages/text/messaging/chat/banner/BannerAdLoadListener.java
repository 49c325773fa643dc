/*
 * Turns the ad callbacks for one AdView into container layout changes, analytics events and calls
 * on an optional BannerAdListener. onAdLoaded sets a true tag on the container, hides the shimmer
 * and attaches the AdView. onAdFailedToLoad reads that tag to choose between keeping the container
 * shown and clearing it. Every callback sends one event through
 * AnalyticsConfig.getEventCallback(), and click and close switch the app-open flag in
 * AppOpenAdManager2 off and on. The shimmer is read through the ObjectRef at callback time, so
 * whatever its element holds then is what gets stopped and hidden.
 */
package com.selvevik.sms.messages.text.messaging.chat.banner;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;
import com.selrabex.common.utilities.ads.AdBaseListener;
import com.selrabex.common.utilities.ads.AdLoadListener;
import com.selrabex.common.utilities.ads.BannerAdListener;
import com.selrabex.common.utilities.ads.CommonListener;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.selvevik.sms.messages.text.messaging.chat.adconfig.AnalyticsConfig;
import com.selvevik.sms.messages.text.messaging.chat.appopen.AppOpenAdManager2;
import kotlin.jvm.functions.Function7;
import com.selvevik.sms.messages.text.messaging.chat.ads.AdLoadRequest;
import kotlin.jvm.internal.Ref.ObjectRef;
import com.selvevik.sms.messages.text.messaging.chat.tracking.AdLoadTracker;

/**
 * Listener for a banner placed into container, optionally behind a shimmer held in
 * shimmerHolder.element. The container's Boolean tag records that a banner has loaded, and that
 * decides how a failure is shown.
 */
public final class BannerAdLoadListener extends AdListener {
   /**
    * Receives the AdView once it loads, and its tag is the only record kept here of an earlier
    * successful load.
    */
   public final FrameLayout container;
   public final boolean showShimmer;
   /**
    * Read only when showShimmer is true; its element is cast to ShimmerFrameLayout and may be
    * null.
    */
   public final ObjectRef shimmerHolder;
   public final AdView adView;
   /**
    * analyticsName and analyticsLabel are the first and third arguments of every analytics event,
    * and analyticsName is also passed to AdLoadTracker on load.
    */
   public final String analyticsName;
   public final String analyticsLabel;
   public final Context context;
   /**
    * May be null, and every call on it is guarded.
    */
   public final BannerAdListener bannerAdListener;

   public BannerAdLoadListener(FrameLayout container, boolean showShimmer, ObjectRef shimmerHolder, AdView adView, String analyticsName, String analyticsLabel, Context context, BannerAdListener bannerAdListener) {
      this.container = container;
      this.showShimmer = showShimmer;
      this.shimmerHolder = shimmerHolder;
      this.adView = adView;
      this.analyticsName = analyticsName;
      this.analyticsLabel = analyticsLabel;
      this.context = context;
      this.bannerAdListener = bannerAdListener;
   }

   /**
    * Reports the click to the listener, then clears the app-open flag so it stays off until
    * onAdClosed sets it back to true.
    */
   @Override
   public final void onAdClicked() {
      super.onAdClicked();
      AdBaseListener listener = this.bannerAdListener;
      if (listener != null) {
         listener.onAdClick();
      }

      AppOpenAdManager2.setCanShowOpenAdAfterAd(false);
      Function7 logger = AnalyticsConfig.getEventCallback();
      AdView view = this.adView;
      String adUnitId = view.getAdUnitId();
      ResponseInfo responseInfo = view.getResponseInfo();
      String adapterClassName;
      if (responseInfo != null) {
         adapterClassName = responseInfo.getMediationAdapterClassName();
      } else {
         adapterClassName = null;
      }

      // Arguments are name, event key, label, ad unit id, an empty string, adapter class name
      // (null when the AdView has no ResponseInfo yet) and error code; only onAdFailedToLoad fills
      // the last slot.
      logger.invoke(this.analyticsName, "f_click", this.analyticsLabel, adUnitId, "", adapterClassName, (String)null);
   }

   /**
    * Mirror of onAdClicked: notifies the listener, sets the app-open flag back to true and logs
    * f_close.
    */
   @Override
   public final void onAdClosed() {
      super.onAdClosed();
      CommonListener listener = this.bannerAdListener;
      if (listener != null) {
         listener.onAdClosed();
      }

      AppOpenAdManager2.setCanShowOpenAdAfterAd(true);
      Function7 logger = AnalyticsConfig.getEventCallback();
      AdView view = this.adView;
      String adUnitId = view.getAdUnitId();
      ResponseInfo responseInfo = view.getResponseInfo();
      String adapterClassName;
      if (responseInfo != null) {
         adapterClassName = responseInfo.getMediationAdapterClassName();
      } else {
         adapterClassName = null;
      }

      logger.invoke(this.analyticsName, "f_close", this.analyticsLabel, adUnitId, "", adapterClassName, (String)null);
   }

   /**
    * Logs f_ftl with the numeric error code as a string in the last slot and null for the adapter
    * name, then writes the error message under the AdsFail log tag.
    */
   @Override
   public final void onAdFailedToLoad(LoadAdError error) {
      Function7 logger = AnalyticsConfig.getEventCallback();
      String adUnitId = this.adView.getAdUnitId();
      String errorCode = String.valueOf(error.getCode());
      logger.invoke(this.analyticsName, "f_ftl", this.analyticsLabel, adUnitId, "", (String)null, errorCode);
      StringBuilder builder = new StringBuilder();
      builder.append("bannerAdLoader :  onAdFailedToLoad: ");
      builder.append(error.getMessage());
      String message = builder.toString();
      Log.d("AdsFail", message);
      // A Boolean tag means a banner was already loaded into the container.
      if (this.container.getTag() instanceof Boolean) {
         if (this.showShimmer) {
            ObjectRef holder = this.shimmerHolder;
            // holder.element may be null when no shimmer was set, so each read is null-checked
            // before use; 8 is View.GONE.
            ShimmerFrameLayout shimmer = (ShimmerFrameLayout)holder.element;
            if (shimmer != null) {
               shimmer.stopShimmer();
            }

            ShimmerFrameLayout shimmerView = (ShimmerFrameLayout)holder.element;
            if (shimmerView != null) {
               shimmerView.setVisibility(8);
            }
         }

         // A previously loaded banner stays on screen: the container is made visible (0 is
         // View.VISIBLE), and the listener is not told about this failure.
         this.container.setVisibility(0);
      } else {
         if (this.showShimmer) {
            ObjectRef holder = this.shimmerHolder;
            ShimmerFrameLayout shimmer = (ShimmerFrameLayout)holder.element;
            if (shimmer != null) {
               shimmer.stopShimmer();
            }

            ShimmerFrameLayout shimmerView = (ShimmerFrameLayout)holder.element;
            if (shimmerView != null) {
               shimmerView.setVisibility(8);
            }
         }

         // With no earlier load, the failure is reported to the listener, then every child view is
         // removed and the container is set to GONE, so it takes no space.
         BannerAdListener listener = this.bannerAdListener;
         if (listener != null) {
            listener.onAdFailToLoad();
         }

         this.container.removeAllViews();
         this.container.setVisibility(8);
      }

   }

   @Override
   public final void onAdImpression() {
      super.onAdImpression();
      AdBaseListener listener = this.bannerAdListener;
      if (listener != null) {
         listener.onAdImpression();
      }

      Function7 logger = AnalyticsConfig.getEventCallback();
      AdView view = this.adView;
      String adUnitId = view.getAdUnitId();
      ResponseInfo responseInfo = view.getResponseInfo();
      String adapterClassName;
      if (responseInfo != null) {
         adapterClassName = responseInfo.getMediationAdapterClassName();
      } else {
         adapterClassName = null;
      }

      logger.invoke(this.analyticsName, "f_impr", this.analyticsLabel, adUnitId, "", adapterClassName, (String)null);
   }

   /**
    * Tags the container before anything else, so a later failure reported to this listener keeps
    * the banner visible instead of clearing it.
    */
   @Override
   public final void onAdLoaded() {
      super.onAdLoaded();
      this.container.setTag(true);
      if (this.showShimmer) {
         ObjectRef holder = this.shimmerHolder;
         ShimmerFrameLayout shimmer = (ShimmerFrameLayout)holder.element;
         if (shimmer != null) {
            shimmer.stopShimmer();
         }

         ShimmerFrameLayout shimmerView = (ShimmerFrameLayout)holder.element;
         if (shimmerView != null) {
            shimmerView.setVisibility(8);
         }

         // The shimmer is detached from the container as well as hidden, leaving the AdView as the
         // view shown.
         this.container.removeView((View)holder.element);
      }

      // The parent check means that a repeated load on an AdView already in the container does not
      // add it a second time.
      if (this.adView.getParent() != this.container) {
         this.container.addView((View)this.adView);
      }
      this.adView.setVisibility(0);
      Function7 logger = AnalyticsConfig.getEventCallback();
      String adUnitId = this.adView.getAdUnitId();
      ResponseInfo responseInfo = this.adView.getResponseInfo();
      String adapterClassName;
      if (responseInfo != null) {
         adapterClassName = responseInfo.getMediationAdapterClassName();
      } else {
         adapterClassName = null;
      }

      logger.invoke(this.analyticsName, "f_load", this.analyticsLabel, adUnitId, "", adapterClassName, (String)null);
      // The load is handed to AdLoadTracker with a new AdLoadRequest, and the listener hears
      // onAdLoad only after the logging and tracking are done.
      AdLoadRequest request = new AdLoadRequest(17);
      Context context = this.context;
      String name = this.analyticsName;
      AdView view = this.adView;
      AdLoadTracker.trackAdLoaded(context, name, view, request);
      AdLoadListener listener = this.bannerAdListener;
      if (listener != null) {
         listener.onAdLoad();
      }

   }

   @Override
   public final void onAdOpened() {
      super.onAdOpened();
      CommonListener listener = this.bannerAdListener;
      if (listener != null) {
         listener.onAdOpened();
      }

      Function7 logger = AnalyticsConfig.getEventCallback();
      AdView view = this.adView;
      String adUnitId = view.getAdUnitId();
      ResponseInfo responseInfo = view.getResponseInfo();
      String adapterClassName;
      if (responseInfo != null) {
         adapterClassName = responseInfo.getMediationAdapterClassName();
      } else {
         adapterClassName = null;
      }

      logger.invoke(this.analyticsName, "f_open", this.analyticsLabel, adUnitId, "", adapterClassName, (String)null);
   }
}
