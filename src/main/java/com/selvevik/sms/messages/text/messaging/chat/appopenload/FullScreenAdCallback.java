/*
 * Handles the Google Mobile Ads full-screen lifecycle events (impression, show, click, dismissal
 * and failure to show) for one displayed ad, and passes each one on to analytics, to shared
 * ad-manager state and to the caller's listeners. Each instance serves one of three ad kinds,
 * chosen by its constructor, and every override switches on callbackType, so the same generic
 * fields are cast to different types per kind. Each branch reports its event with the model's
 * event name, the loaded ad's unit id and its mediation adapter class name. App open events go to
 * the six-argument open-ad callback together with the activity; the other two kinds go to the
 * seven-argument analytics callback together with the placement. Dismissal and failure to show
 * also release the cached ad, can start a reload under the same request tag, and update the flags
 * that decide whether an app open ad may appear.
 */
package com.selvevik.sms.messages.text.messaging.chat.appopenload;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.selrabex.common.utilities.ads.FullScreenShowListener;
import com.selrabex.common.utilities.ads.all_ads.app_open.AppOpenAdManager;
import com.selrabex.common.utilities.ads.all_ads.interstitial.InterstitialAdDataModel;
import com.selrabex.common.utilities.ads.model.AdDataModel;
import com.selvevik.sms.messages.text.messaging.chat.adinit.FullScreenAdListener;
import com.selvevik.sms.messages.text.messaging.chat.ads3.RewardedAdHelper;
import com.selvevik.sms.messages.text.messaging.chat.appopen.AppOpenAdManager2;
import com.selvevik.sms.messages.text.messaging.chat.interstitial.InterstitialAdManager;
import com.selvevik.sms.messages.text.messaging.chat.ads.AdLoadRequest;
import com.selvevik.sms.messages.text.messaging.chat.base.PlatformAdapter;
import kotlin.jvm.functions.Function0;
import com.selvevik.sms.messages.text.messaging.chat.adconfig.AnalyticsConfig;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function7;
/**
 * Each field is set once by a constructor, and no method here reassigns any of them. This includes
 * $finishListener, which is not final. One instance therefore stays bound to a single ad kind and
 * a single model for its whole life.
 */
public final class FullScreenAdCallback extends FullScreenContentCallback {
    // 0: app open ad, 1: interstitial ad, otherwise rewarded ad
    public final int callbackType;
    /**
     * The model is an AdDataModel for types 0 and 2 and an InterstitialAdDataModel for type 1.
     * Each branch casts it to the type its constructor stored. A callback whose type does not
     * match its model would throw ClassCastException on the first event.
     */
    public final Object $model;
    /**
     * This activity is passed to the open-ad event callback and to every reload call. It is not
     * used in the type 1 or type 2 analytics events.
     */
    public final Activity $activity;
    /**
     * The placement is the third argument of the seven-argument analytics callback for types 1 and
     * 2. For type 0 it is used only as an argument to loadOpenAd.
     */
    public final String $placement;
    /**
     * When true, the dismissal and failure handlers start a new load with the same activity,
     * placement and request tag. For app open failures the reload also needs an error code other
     * than 3.
     */
    public final boolean $reloadAfterDismiss;
    /**
     * The request tag is the key passed to every reload. For interstitials it is also the key
     * whose entry in InterstitialAdManager's map is emptied before the reload.
     */
    public final String $adRequestTag;
    /**
     * A FullScreenShowListener for types 0 and 1, but the cache-removal action for type 2. The rewarded
     * branches therefore call invoke() on it rather than listener methods.
     */
    public final Object $listener;
    /**
     * The cache-removal action for type 0, and a String for types 1 and 2. The String is passed through
     * as the fourth argument of the reload calls.
     */
    public final Object $onDismissAction;
    /**
     * The caller's listener of a rewarded show (type 2), told of the reward, the dismissal and a
     * failure to show. Null for types 0 and 1.
     */
    public FullScreenAdListener $finishListener;

    /**
     * Reports that the ad was counted as seen. Type 0 tells its listener before sending the event.
     * Type 1 sends the event first and then tells a non-null listener. Type 2 only sends analytics
     * and touches neither the cache remover nor $finishListener.
     */
    @Override
    public final void onAdImpression() {
        String mediationAdapterClassName;
        ResponseInfo responseInfo;
        ResponseInfo responseInfo2;
        switch (this.callbackType) {
            case 0:
                super.onAdImpression();
                ((FullScreenShowListener) this.$listener).onAdImpression();
                // Both the ad unit id and the adapter class name fall back to null when the model
                // holds no app open ad. The adapter class name is also null when the ad has no
                // ResponseInfo. The last argument is the error code slot, which is null for any
                // event that is not a failure.
                AppOpenAdManager2.getOpenAdEventCallback().invoke(((AdDataModel) this.$model).getEventName(), AppOpenAdManager.IMPRESSION, this.$activity, ((AdDataModel) this.$model).getMAppOpenAd() != null ? ((AdDataModel) this.$model).getMAppOpenAd().getAdUnitId() : null, (((AdDataModel) this.$model).getMAppOpenAd() == null || (responseInfo2 = ((AdDataModel) this.$model).getMAppOpenAd().getResponseInfo()) == null) ? null : responseInfo2.getMediationAdapterClassName(), null);
                return;
            case 1:
                super.onAdImpression();
                // The seven analytics arguments, in order, are the model's event name, the event
                // kind, the placement, the ad unit id, the old activity name, the adapter class
                // name and the error code.
                Function7 eventCallback = AnalyticsConfig.getEventCallback();
                String eventName = ((InterstitialAdDataModel) this.$model).getEventName();
                String impressionEventName = InterstitialAdManager.getImpressionEventName();
                String adUnitId = ((InterstitialAdDataModel) this.$model).getMAdInterstitialAd() != null ? ((InterstitialAdDataModel) this.$model).getMAdInterstitialAd().getAdUnitId() : null;
                String str = this.$placement;
                Object obj = this.$model;
                String oldActName = ((InterstitialAdDataModel) obj).getOldActName();
                InterstitialAdDataModel interstitialAdDataModel = (InterstitialAdDataModel) obj;
                // The adapter name stays null when the model's interstitial ad has already been
                // cleared or has no response info. The event is then still sent, with a null in
                // that slot.
                if (interstitialAdDataModel.getMAdInterstitialAd() == null || (responseInfo = interstitialAdDataModel.getMAdInterstitialAd().getResponseInfo()) == null) {
                    mediationAdapterClassName = null;
                } else {
                    mediationAdapterClassName = responseInfo.getMediationAdapterClassName();
                }
                eventCallback.invoke(eventName, impressionEventName, str, adUnitId, oldActName, mediationAdapterClassName, null);
                FullScreenShowListener fullScreenShowListener = (FullScreenShowListener) this.$listener;
                if (fullScreenShowListener != null) {
                    fullScreenShowListener.onAdImpression();
                }
                return;
            default:
                super.onAdImpression();
                Function7 rewardedEventCallback = AnalyticsConfig.getEventCallback();
                String eventName2 = ((AdDataModel) this.$model).getEventName();
                // The rewarded branches replace a null event name with an empty string, while
                // types 0 and 1 pass the name through unchanged. Rewarded events also leave the
                // old activity name slot null.
                rewardedEventCallback.invoke(eventName2 == null ? "" : eventName2, RewardedAdHelper.getIMPRESSION(), this.$placement, ((AdDataModel) this.$model).getMRewardedAd() != null ? ((AdDataModel) this.$model).getMRewardedAd().getAdUnitId() : null, null, (((AdDataModel) this.$model).getMRewardedAd() == null || (responseInfo = ((AdDataModel) this.$model).getMRewardedAd().getResponseInfo()) == null) ? null : responseInfo.getMediationAdapterClassName(), null);
                return;
        }
    }

    /**
     * Handles an ad that could not be displayed. For every kind it records the error code as a
     * decimal string, so code 1 is sent as "1". It then hands control back through the listener,
     * after doing per-kind cleanup and an optional reload.
     */
    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        String mediationAdapterClassName;
        ResponseInfo responseInfo;
        ResponseInfo responseInfo2;
        ResponseInfo responseInfo3;
        switch (this.callbackType) {
            case 0:
                // The showing flag is cleared before anything else, so the app open manager's
                // state is reset even if a later step throws.
                AppOpenAdManager.INSTANCE.setShowingAd(false);
                String message = "app_open :  onAdFailedToShowFullScreenContent: " + adError.getMessage();
                // The message is logged only when isProductionMode() returns true.
                if (AnalyticsConfig.isProductionMode()) {
                    Log.d("Ads", message);
                }
                Function6 openAdEventCallback = AppOpenAdManager2.getOpenAdEventCallback();
                AdDataModel adDataModel = (AdDataModel) this.$model;
                String eventName2 = adDataModel.getEventName();
                String FAIL_TO_SHOW = AppOpenAdManager.FAIL_TO_SHOW;
                AppOpenAd appOpenAd = adDataModel.getMAppOpenAd();
                String adUnitId = appOpenAd != null ? appOpenAd.getAdUnitId() : null;
                AppOpenAd appOpenAd2 = adDataModel.getMAppOpenAd();
                openAdEventCallback.invoke(eventName2, FAIL_TO_SHOW, this.$activity, adUnitId, (appOpenAd2 == null || (responseInfo2 = appOpenAd2.getResponseInfo()) == null) ? null : responseInfo2.getMediationAdapterClassName(), String.valueOf(adError.getCode()));
                // For error code 3, the cache-removal action and the reload are both skipped, but
                // the listener still receives onAdFailToShow. For any other code, the cached ad is
                // removed first and a reload follows only if $reloadAfterDismiss is set. For
                // example, with code 1 and the flag true, the code runs the remover, then
                // loadOpenAd, then the listener.
                if (adError.getCode() != 3) {
                    ((Function0) this.$onDismissAction).invoke();
                    if (this.$reloadAfterDismiss) {
                        AppOpenAdManager.INSTANCE.loadOpenAd(this.$activity, this.$placement, this.$adRequestTag, new AdLoadRequest(17), null);
                    }
                }
                ((FullScreenShowListener) this.$listener).onAdFailToShow();
                return;
            case 1:
                // The interstitial failure path sets status 4 and logs the event. It then drops
                // the ad, can reload, and restores the app open permission that
                // onAdShowedFullScreenContent removed.
                super.onAdFailedToShowFullScreenContent(adError);
                InterstitialAdDataModel interstitialAdDataModel = (InterstitialAdDataModel) this.$model;
                interstitialAdDataModel.setAdStatus(4);
                Function7 eventCallback = AnalyticsConfig.getEventCallback();
                String eventName3 = interstitialAdDataModel.getEventName();
                String failToShowEventName = InterstitialAdManager.getFailToShowEventName();
                String adUnitId2 = interstitialAdDataModel.getMAdInterstitialAd() != null ? interstitialAdDataModel.getMAdInterstitialAd().getAdUnitId() : null;
                String str = this.$placement;
                String oldActName = interstitialAdDataModel.getOldActName();
                // Ad unit id and adapter name are read here, before setMAdInterstitialAd(null)
                // further down. If that order were swapped, the failure event would carry nulls
                // for both.
                if (interstitialAdDataModel.getMAdInterstitialAd() == null || (responseInfo = interstitialAdDataModel.getMAdInterstitialAd().getResponseInfo()) == null) {
                    mediationAdapterClassName = null;
                } else {
                    mediationAdapterClassName = responseInfo.getMediationAdapterClassName();
                }
                eventCallback.invoke(eventName3, failToShowEventName, str, adUnitId2, oldActName, mediationAdapterClassName, String.valueOf(adError.getCode()));
                Log.d("AdsFail", InterstitialAdManager.getTag() + " onAdFailedToShowFullScreenContent: " + adError.getMessage());
                ((InterstitialAdDataModel) this.$model).setMAdInterstitialAd(null);
                if (this.$reloadAfterDismiss) {
                    // The tag's entry in the shared interstitial map is emptied before a new load
                    // is requested under the same tag.
                    InterstitialAdManager.getInterstitialAdMap().put(this.$adRequestTag, null);
                    // The String stored in $onDismissAction is the fourth reload argument. The
                    // failure path passes PlatformAdapter(3), and the dismissal path passes
                    // PlatformAdapter(2).
                    InterstitialAdManager.loadAd(this.$activity, this.$placement, this.$adRequestTag, (String) this.$onDismissAction, new PlatformAdapter(3));
                }
                ((InterstitialAdDataModel) this.$model).setOldActName(null);
                // This undoes setCanShowOpenAd(false) from the show handler, so app open ads are
                // allowed again whether the interstitial failed or closed.
                AppOpenAdManager2.setCanShowOpenAd(true);
                FullScreenShowListener fullScreenShowListener = (FullScreenShowListener) this.$listener;
                if (fullScreenShowListener != null) {
                    fullScreenShowListener.onAdFailToShow();
                }
                return;
            default:
                // The rewarded failure path sends its analytics event and re-enables the after-ad
                // app open flag. It runs the cache-removal action before the optional reload, then
                // tells $finishListener.
                super.onAdFailedToShowFullScreenContent(adError);
                Function7 rewardedEventCallback = AnalyticsConfig.getEventCallback();
                String eventName4 = ((AdDataModel) this.$model).getEventName();
                rewardedEventCallback.invoke(eventName4 == null ? "" : eventName4, RewardedAdHelper.getFailToShow(), this.$placement, ((AdDataModel) this.$model).getMRewardedAd() != null ? ((AdDataModel) this.$model).getMRewardedAd().getAdUnitId() : null, null, (((AdDataModel) this.$model).getMRewardedAd() == null || (responseInfo3 = ((AdDataModel) this.$model).getMRewardedAd().getResponseInfo()) == null) ? null : responseInfo3.getMediationAdapterClassName(), String.valueOf(adError.getCode()));
                Log.d("AdsFail", RewardedAdHelper.getTag() + " onAdFailedToShowFullScreenContent: " + adError.getMessage());
                // This resets the separate after-ad flag that the rewarded show handler sets to
                // false. It does not change the flag that interstitials use.
                AppOpenAdManager2.setCanShowOpenAdAfterAd(true);
                ((Function0) this.$listener).invoke();
                if (this.$reloadAfterDismiss) {
                    RewardedAdHelper.loadRewardedAd(this.$activity, this.$placement, this.$adRequestTag, (String) this.$onDismissAction, new AdLoadRequest(17), null);
                }
                // $finishListener is dereferenced without a null check, so a rewarded callback
                // must be built with a non-null listener.
                this.$finishListener.onAdFailToShow();
                return;
        }
    }

    /**
     * Fires when the ad takes over the screen. Type 0 tells its listener before logging. Type 1
     * blocks app open ads and sets status 3. Type 2 blocks app open ads through its own after-ad
     * flag.
     */
    @Override
    public final void onAdShowedFullScreenContent() {
        ResponseInfo responseInfo;
        ResponseInfo responseInfo2;
        switch (this.callbackType) {
            // This branch does not call super, unlike the other two kinds, and it notifies the
            // listener before the analytics event.
            case 0:
                ((FullScreenShowListener) this.$listener).onAdShow();
                if (AnalyticsConfig.isProductionMode()) {
                    Log.d("AdLibrary", "app_open :  onAdShowedFullScreenContent.");
                }
                AppOpenAdManager2.getOpenAdEventCallback().invoke(((AdDataModel) this.$model).getEventName(), AppOpenAdManager.SHOW, this.$activity, ((AdDataModel) this.$model).getMAppOpenAd() != null ? ((AdDataModel) this.$model).getMAppOpenAd().getAdUnitId() : null, (((AdDataModel) this.$model).getMAppOpenAd() == null || (responseInfo = ((AdDataModel) this.$model).getMAppOpenAd().getResponseInfo()) == null) ? null : responseInfo.getMediationAdapterClassName(), null);
                return;
            case 1:
                super.onAdShowedFullScreenContent();
                // App open ads stay blocked while the interstitial is on screen. The dismissal and
                // failure handlers set this flag back to true.
                AppOpenAdManager2.setCanShowOpenAd(false);
                InterstitialAdDataModel interstitialAdDataModel = (InterstitialAdDataModel) this.$model;
                // Status 3 is set on show, status 4 on failure to show and status 5 on dismissal.
                // These are the three values this class writes.
                interstitialAdDataModel.setAdStatus(3);
                AnalyticsConfig.getEventCallback().invoke(interstitialAdDataModel.getEventName(), InterstitialAdManager.getShowEventName(), this.$placement, interstitialAdDataModel.getMAdInterstitialAd() != null ? interstitialAdDataModel.getMAdInterstitialAd().getAdUnitId() : null, interstitialAdDataModel.getOldActName(), (interstitialAdDataModel.getMAdInterstitialAd() == null || (responseInfo2 = interstitialAdDataModel.getMAdInterstitialAd().getResponseInfo()) == null) ? null : responseInfo2.getMediationAdapterClassName(), null);
                FullScreenShowListener fullScreenShowListener = (FullScreenShowListener) this.$listener;
                if (fullScreenShowListener != null) {
                    fullScreenShowListener.onAdShow();
                }
                return;
            default:
                super.onAdShowedFullScreenContent();
                // Rewarded ads use setCanShowOpenAdAfterAd rather than setCanShowOpenAd. The
                // dismissal and failure handlers set it back to true.
                AppOpenAdManager2.setCanShowOpenAdAfterAd(false);
                Function7 rewardedEventCallback = AnalyticsConfig.getEventCallback();
                String eventName = ((AdDataModel) this.$model).getEventName();
                rewardedEventCallback.invoke(eventName == null ? "" : eventName, RewardedAdHelper.getShow(), this.$placement, ((AdDataModel) this.$model).getMRewardedAd() != null ? ((AdDataModel) this.$model).getMRewardedAd().getAdUnitId() : null, null, (((AdDataModel) this.$model).getMRewardedAd() == null || (responseInfo2 = ((AdDataModel) this.$model).getMRewardedAd().getResponseInfo()) == null) ? null : responseInfo2.getMediationAdapterClassName(), null);
                return;
        }
    }

    /**
     * Clicks are only reported. Type 0 also tells its listener, while types 1 and 2 send analytics
     * alone and leave their listeners untouched.
     */
    @Override
    public final void onAdClicked() {
        String mediationAdapterClassName;
        ResponseInfo responseInfo;
        ResponseInfo responseInfo2;
        switch (this.callbackType) {
            case 0:
                super.onAdClicked();
                ((FullScreenShowListener) this.$listener).onAdClick();
                AppOpenAdManager2.getOpenAdEventCallback().invoke(((AdDataModel) this.$model).getEventName(), AppOpenAdManager.CLICK, this.$activity, ((AdDataModel) this.$model).getMAppOpenAd() != null ? ((AdDataModel) this.$model).getMAppOpenAd().getAdUnitId() : null, (((AdDataModel) this.$model).getMAppOpenAd() == null || (responseInfo2 = ((AdDataModel) this.$model).getMAppOpenAd().getResponseInfo()) == null) ? null : responseInfo2.getMediationAdapterClassName(), null);
                return;
            case 1:
                super.onAdClicked();
                Function7 eventCallback = AnalyticsConfig.getEventCallback();
                String eventName = ((InterstitialAdDataModel) this.$model).getEventName();
                String clickEventName = InterstitialAdManager.getClickEventName();
                String adUnitId = ((InterstitialAdDataModel) this.$model).getMAdInterstitialAd() != null ? ((InterstitialAdDataModel) this.$model).getMAdInterstitialAd().getAdUnitId() : null;
                String str = this.$placement;
                Object obj = this.$model;
                String oldActName = ((InterstitialAdDataModel) obj).getOldActName();
                InterstitialAdDataModel interstitialAdDataModel = (InterstitialAdDataModel) obj;
                // As with the other interstitial events, the adapter name is null when the ad
                // reference or its response info is missing.
                if (interstitialAdDataModel.getMAdInterstitialAd() == null || (responseInfo = interstitialAdDataModel.getMAdInterstitialAd().getResponseInfo()) == null) {
                    mediationAdapterClassName = null;
                } else {
                    mediationAdapterClassName = responseInfo.getMediationAdapterClassName();
                }
                eventCallback.invoke(eventName, clickEventName, str, adUnitId, oldActName, mediationAdapterClassName, null);
                return;
            default:
                super.onAdClicked();
                Function7 rewardedEventCallback = AnalyticsConfig.getEventCallback();
                String eventName2 = ((AdDataModel) this.$model).getEventName();
                rewardedEventCallback.invoke(eventName2 == null ? "" : eventName2, RewardedAdHelper.getClick(), this.$placement, ((AdDataModel) this.$model).getMRewardedAd() != null ? ((AdDataModel) this.$model).getMRewardedAd().getAdUnitId() : null, null, (((AdDataModel) this.$model).getMRewardedAd() == null || (responseInfo2 = ((AdDataModel) this.$model).getMRewardedAd().getResponseInfo()) == null) ? null : responseInfo2.getMediationAdapterClassName(), null);
                return;
        }
    }

    /**
     * Runs when the user closes the ad. It sends the dismiss event and then, for each kind,
     * releases the ad, can start a reload and notifies listeners. The order of these steps differs
     * by kind.
     */
    @Override
    public final void onAdDismissedFullScreenContent() {
        String mediationAdapterClassName;
        ResponseInfo responseInfo;
        ResponseInfo responseInfo2;
        ResponseInfo responseInfo3;
        switch (this.callbackType) {
            case 0:
                AppOpenAdManager appOpenAdManager = AppOpenAdManager.INSTANCE;
                // The flag is cleared through the same instance that is used for the reload below.
                appOpenAdManager.setShowingAd(false);
                Function6 openAdEventCallback = AppOpenAdManager2.getOpenAdEventCallback();
                AdDataModel adDataModel = (AdDataModel) this.$model;
                String eventName = adDataModel.getEventName();
                String DISMISS = AppOpenAdManager.DISMISS;
                AppOpenAd appOpenAd = adDataModel.getMAppOpenAd();
                String adUnitId = appOpenAd != null ? appOpenAd.getAdUnitId() : null;
                AppOpenAd appOpenAd2 = adDataModel.getMAppOpenAd();
                openAdEventCallback.invoke(eventName, DISMISS, this.$activity, adUnitId, (appOpenAd2 == null || (responseInfo = appOpenAd2.getResponseInfo()) == null) ? null : responseInfo.getMediationAdapterClassName(), null);
                // Unlike the failure path, dismissal reloads whenever the flag is set, with no
                // error-code check. The order is event, then reload, then cache-removal action,
                // then listener.
                if (this.$reloadAfterDismiss) {
                    appOpenAdManager.loadOpenAd(this.$activity, this.$placement, this.$adRequestTag, new AdLoadRequest(17), null);
                }
                ((Function0) this.$onDismissAction).invoke();
                ((FullScreenShowListener) this.$listener).onAdDismissed();
                return;
            case 1:
                super.onAdDismissedFullScreenContent();
                Function7 eventCallback = AnalyticsConfig.getEventCallback();
                String eventName2 = ((InterstitialAdDataModel) this.$model).getEventName();
                String dismissEventName = InterstitialAdManager.getDismissEventName();
                String adUnitId2 = ((InterstitialAdDataModel) this.$model).getMAdInterstitialAd() != null ? ((InterstitialAdDataModel) this.$model).getMAdInterstitialAd().getAdUnitId() : null;
                String str2 = this.$placement;
                Object obj = this.$model;
                String oldActName = ((InterstitialAdDataModel) obj).getOldActName();
                InterstitialAdDataModel interstitialAdDataModel = (InterstitialAdDataModel) obj;
                if (interstitialAdDataModel.getMAdInterstitialAd() == null || (responseInfo2 = interstitialAdDataModel.getMAdInterstitialAd().getResponseInfo()) == null) {
                    mediationAdapterClassName = null;
                } else {
                    mediationAdapterClassName = responseInfo2.getMediationAdapterClassName();
                }
                // The dismiss event is sent before the ad is cleared and status 5 is set, because
                // the event reads the unit id and adapter name from that ad.
                eventCallback.invoke(eventName2, dismissEventName, str2, adUnitId2, oldActName, mediationAdapterClassName, null);
                ((InterstitialAdDataModel) this.$model).setMAdInterstitialAd(null);
                ((InterstitialAdDataModel) this.$model).setAdStatus(5);
                if (this.$reloadAfterDismiss) {
                    // The map entry is emptied and the load started with the same tag, placement
                    // and activity that this show used. PlatformAdapter(2) marks this load as the
                    // dismissal path.
                    InterstitialAdManager.getInterstitialAdMap().put(this.$adRequestTag, null);
                    InterstitialAdManager.loadAd(this.$activity, this.$placement, this.$adRequestTag, (String) this.$onDismissAction, new PlatformAdapter(2));
                }
                ((InterstitialAdDataModel) this.$model).setOldActName(null);
                // Re-enabling app open ads happens whether or not a reload was started. The old
                // activity name is cleared just before this, so the next interstitial event begins
                // with none.
                AppOpenAdManager2.setCanShowOpenAd(true);
                FullScreenShowListener fullScreenShowListener = (FullScreenShowListener) this.$listener;
                if (fullScreenShowListener != null) {
                    fullScreenShowListener.onAdDismissed();
                    return;
                }
                return;
            default:
                super.onAdDismissedFullScreenContent();
                // The after-ad flag is re-enabled before analytics, and the optional reload is
                // started before the cache-removal action runs. This is the reverse of the
                // rewarded failure path.
                AppOpenAdManager2.setCanShowOpenAdAfterAd(true);
                Function7 rewardedEventCallback = AnalyticsConfig.getEventCallback();
                String eventName3 = ((AdDataModel) this.$model).getEventName();
                rewardedEventCallback.invoke(eventName3 == null ? "" : eventName3, RewardedAdHelper.getDismiss(), this.$placement, ((AdDataModel) this.$model).getMRewardedAd() != null ? ((AdDataModel) this.$model).getMRewardedAd().getAdUnitId() : null, null, (((AdDataModel) this.$model).getMRewardedAd() == null || (responseInfo3 = ((AdDataModel) this.$model).getMRewardedAd().getResponseInfo()) == null) ? null : responseInfo3.getMediationAdapterClassName(), null);
                if (this.$reloadAfterDismiss) {
                    RewardedAdHelper.loadRewardedAd(this.$activity, this.$placement, this.$adRequestTag, (String) this.$onDismissAction, new AdLoadRequest(17), null);
                }
                ((Function0) this.$listener).invoke();
                // The flag is cleared when the user earned this ad's reward (markRewardGiven).
                if (!RewardedAdHelper.shouldGiveRewardAfterAdViewed()) {
                    // The reward is reported before onAdDismissed. If
                    // shouldGiveRewardAfterAdViewed() returns false, the listener receives
                    // onUserEarnedReward and then onAdDismissed. If it returns true, the listener
                    // receives only onAdDismissed.
                    this.$finishListener.onUserEarnedReward();
                }
                // The reward flag is reset only after it has been checked, so this ad's state
                // decides the reward and the next rewarded ad starts from the reset value.
                RewardedAdHelper.resetRewardFlag();
                this.$finishListener.onAdDismissed();
                return;
        }
    }

    /**
     * App open callback (type 0). Here $onDismissAction takes the cache-removal action and $listener
     * takes the FullScreenShowListener.
     */
    public FullScreenAdCallback(AdDataModel adDataModel, Activity activity, boolean z, String str, String str2, Function0 cachedAdRemover, FullScreenShowListener fullScreenShowListener) {
        // The boolean z becomes $reloadAfterDismiss, str becomes the placement, and str2 becomes
        // the request tag that loadOpenAd receives on reload.
        this.callbackType = 0;
        this.$model = adDataModel;
        this.$activity = activity;
        this.$reloadAfterDismiss = z;
        this.$placement = str;
        this.$adRequestTag = str2;
        this.$onDismissAction = cachedAdRemover;
        this.$listener = fullScreenShowListener;
    }

    /**
     * Interstitial callback (type 1). The parameter order differs from the other constructors: the
     * third String, str3, goes to $onDismissAction and is later passed to
     * InterstitialAdManager.loadAd. The listener may be null.
     */
    public FullScreenAdCallback(InterstitialAdDataModel interstitialAdDataModel, String str, boolean z, String str2, Activity activity, String str3, FullScreenShowListener fullScreenShowListener) {
        // Here str is the placement and str2 is the request tag. This is the reverse of the app
        // open constructor, where the first String is the placement only because of its position
        // after the boolean.
        this.callbackType = 1;
        this.$model = interstitialAdDataModel;
        this.$placement = str;
        this.$reloadAfterDismiss = z;
        this.$adRequestTag = str2;
        this.$activity = activity;
        this.$onDismissAction = str3;
        this.$listener = fullScreenShowListener;
    }

    /**
     * Rewarded callback (type 2). Here $onDismissAction holds the String str3 and $listener holds
     * the cache-removal action, the reverse of type 0.
     */
    public FullScreenAdCallback(AdDataModel adDataModel, String str, boolean z, Activity activity, String str2, String str3, Function0 cachedAdRemover, FullScreenAdListener finishListener) {
        // Here str is the placement, str2 is the request tag, and str3 is the String forwarded to
        // loadRewardedAd. The finish listener is the only place where reward, dismissal and
        // failure reach the caller.
        this.callbackType = 2;
        this.$model = adDataModel;
        this.$placement = str;
        this.$reloadAfterDismiss = z;
        this.$activity = activity;
        this.$adRequestTag = str2;
        this.$onDismissAction = str3;
        this.$listener = cachedAdRemover;
        this.$finishListener = finishListener;
    }
}
