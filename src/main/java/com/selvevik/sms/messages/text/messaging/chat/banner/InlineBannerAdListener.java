/*
 * Listens to one AdView that is tied to an AdDataModel and a position rather than to a container.
 * Load and failure results go to an optional BannerAdListener and to an optional
 * CommonAdModelListener, and on either outcome the AdView may be stored in the model with
 * setMBannerAdView. Unlike BannerAdLoadListener, it changes no layout apart from making the AdView
 * visible on load. Every callback sends one analytics event, and click and close switch the
 * app-open flag in AppOpenAdManager2 off and on.
 */
package com.selvevik.sms.messages.text.messaging.chat.banner;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;
import com.selrabex.common.utilities.ads.AdBaseListener;
import com.selrabex.common.utilities.ads.AdLoadListener;
import com.selrabex.common.utilities.ads.BannerAdListener;
import com.selrabex.common.utilities.ads.CommonAdModelListener;
import com.selrabex.common.utilities.ads.CommonListener;
import com.selrabex.common.utilities.ads.model.AdDataModel;
import com.selvevik.sms.messages.text.messaging.chat.adconfig.AnalyticsConfig;
import com.selvevik.sms.messages.text.messaging.chat.appopen.AppOpenAdManager2;
import kotlin.jvm.functions.Function7;
import com.selvevik.sms.messages.text.messaging.chat.ads.AdLoadRequest;
import com.selvevik.sms.messages.text.messaging.chat.tracking.AdLoadTracker;

public final class InlineBannerAdListener extends AdListener {
   public final AdView adView;
   public final String analyticsName;
   public final String analyticsLabel;
   public final Context context;
   /**
    * Optional; its onLoadData and onFailedData results decide whether the model receives the
    * AdView.
    */
   public final CommonAdModelListener modelListener;
   /**
    * May be null; then the model listener is still called, but nothing is stored.
    */
   public final AdDataModel adDataModel;
   /**
    * Passed unchanged to the model listener together with the model; it is not checked for range
    * here.
    */
   public final int position;
   public final BannerAdListener bannerAdListener;

   public InlineBannerAdListener(AdView adView, String analyticsName, String analyticsLabel, Context context, CommonAdModelListener modelListener, AdDataModel adDataModel, int position, BannerAdListener bannerAdListener) {
      this.adView = adView;
      this.analyticsName = analyticsName;
      this.analyticsLabel = analyticsLabel;
      this.context = context;
      this.modelListener = modelListener;
      this.adDataModel = adDataModel;
      this.position = position;
      this.bannerAdListener = bannerAdListener;
   }

   /**
    * Notifies the listener, turns off the app-open flag until onAdClosed turns it back on, and
    * logs f_click with the adapter class name, or null when no ResponseInfo exists.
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

      logger.invoke(this.analyticsName, "f_click", this.analyticsLabel, adUnitId, "", adapterClassName, (String)null);
   }

   /**
    * Re-enables the app-open flag cleared by onAdClicked and logs f_close.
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
    * Logs the failure as f_ftl with the error code as a string and a null adapter name, writes it
    * under the AdsFail log tag, and reports it to the BannerAdListener before the model listener
    * is consulted.
    */
   @Override
   public final void onAdFailedToLoad(LoadAdError error) {
      Function7 logger = AnalyticsConfig.getEventCallback();
      AdView view = this.adView;
      String adUnitId = view.getAdUnitId();
      String errorCode = String.valueOf(error.getCode());
      logger.invoke(this.analyticsName, "f_ftl", this.analyticsLabel, adUnitId, "", (String)null, errorCode);
      StringBuilder builder = new StringBuilder();
      builder.append(" bannerInlineAdInListLoader :  onAdFailedToLoad: ");
      builder.append(error.getMessage());
      String message = builder.toString();
      Log.d("AdsFail", message);
      BannerAdListener listener = this.bannerAdListener;
      if (listener != null) {
         listener.onAdFailToLoad();
      }

      CommonAdModelListener modelListener = this.modelListener;
      AdDataModel model = this.adDataModel;
      int position = this.position;
      // The listener is queried first and notified again once the banner is attached to the model.
      if (modelListener != null && modelListener.onFailedData(model, position) != null) {
         // A non-null result from onFailedData is the only way the failed AdView gets stored in
         // the model; with a null result the model is left unchanged here.
         if (model != null) {
            model.setMBannerAdView(view);
         }

         modelListener.onFailedData(model, position);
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
    * Makes the AdView visible (0 is View.VISIBLE) before logging f_load and passing it to
    * AdLoadTracker; unlike the failure path, the BannerAdListener is told last, after the model
    * listener.
    */
   @Override
   public final void onAdLoaded() {
      super.onAdLoaded();
      AdView view = this.adView;
      view.setVisibility(0);
      Function7 logger = AnalyticsConfig.getEventCallback();
      String adUnitId = view.getAdUnitId();
      ResponseInfo responseInfo = view.getResponseInfo();
      String adapterClassName;
      if (responseInfo != null) {
         adapterClassName = responseInfo.getMediationAdapterClassName();
      } else {
         adapterClassName = null;
      }

      logger.invoke(this.analyticsName, "f_load", this.analyticsLabel, adUnitId, "", adapterClassName, (String)null);
      AdLoadRequest request = new AdLoadRequest(17);
      AdLoadTracker.trackAdLoaded(this.context, this.analyticsName, view, request);
      CommonAdModelListener modelListener = this.modelListener;
      AdDataModel model = this.adDataModel;
      int position = this.position;
      // The listener is queried first and notified again once the banner is attached to the model.
      if (modelListener != null && modelListener.onLoadData(model, position) != null) {
         // When onLoadData returns null nothing is stored, and the BannerAdListener is still
         // notified below.
         if (model != null) {
            model.setMBannerAdView(view);
         }

         modelListener.onLoadData(model, position);
      }

      AdLoadListener listener = this.bannerAdListener;
      if (listener != null) {
         listener.onAdLoad();
      }

   }

   /**
    * Notifies the listener and logs f_open; unlike click and close, it leaves the app-open flag
    * alone.
    */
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
