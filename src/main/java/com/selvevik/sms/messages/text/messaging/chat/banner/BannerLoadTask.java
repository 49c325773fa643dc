/*
 * Packages one banner request as a Kotlin Function0, so it can be passed wherever a no-argument
 * callback is expected and run later. invoke always returns Unit.INSTANCE.
 */
package com.selvevik.sms.messages.text.messaging.chat.banner;

import android.app.Activity;
import android.widget.FrameLayout;

import com.selrabex.common.utilities.ads.BannerAdListener;
import com.selrabex.common.utilities.ads.model.AdDataModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Deferred call to BannerAdManager.showAvailableBannerAd. Every argument is captured at construction
 * and passed on unchanged each time invoke runs.
 */
public final class BannerLoadTask implements Function0<Unit> {
   public final AdDataModel adDataModel;
   public final String analyticsName;
   /**
    * The ObjectRef itself is passed on, not its element, so the callee sees the holder's contents
    * at call time rather than at construction.
    */
   public final ObjectRef shimmerHolder;
   public final Activity activity;
   public final String primaryId;
   public final String secondaryId;
   public final String tertiaryId;
   public final FrameLayout container;
   public final boolean showShimmer;
   public final boolean adaptive;
   public final int adSize;
   /**
    * A boxed Integer that may be null; it is forwarded without unboxing, so a null does not fail
    * here.
    */
   public final Integer shimmerLayout;
   public final int position;
   public final BannerAdListener bannerAdListener;

   public BannerLoadTask(AdDataModel adDataModel, String analyticsName, ObjectRef shimmerHolder, Activity activity, String primaryId, String secondaryId, String tertiaryId, FrameLayout container, boolean showShimmer, boolean adaptive, int adSize, Integer shimmerLayout, int position, BannerAdListener bannerAdListener) {
      this.adDataModel = adDataModel;
      this.analyticsName = analyticsName;
      this.shimmerHolder = shimmerHolder;
      this.activity = activity;
      this.primaryId = primaryId;
      this.secondaryId = secondaryId;
      this.tertiaryId = tertiaryId;
      this.container = container;
      this.showShimmer = showShimmer;
      this.adaptive = adaptive;
      this.adSize = adSize;
      this.shimmerLayout = shimmerLayout;
      this.position = position;
      this.bannerAdListener = bannerAdListener;
   }

   @Override
   public final Unit invoke() {
      // The argument order must match showAvailableBannerAd's parameter list, because several
      // neighbouring Strings and booleans would swap without any compile error if reordered.
      BannerAdManager.showAvailableBannerAd(this.adDataModel, this.analyticsName, this.shimmerHolder, this.activity, this.primaryId, this.secondaryId, this.tertiaryId, this.container, this.showShimmer, this.adaptive, this.adSize, this.shimmerLayout, this.position, this.bannerAdListener);
      return Unit.INSTANCE;
   }
}
