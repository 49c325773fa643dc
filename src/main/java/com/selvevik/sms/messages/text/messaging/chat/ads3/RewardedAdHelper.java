/*
 * Requests rewarded ads into a keyed cache of slots, and holds the stage names and reward flag
 * that the rest of the ad code reads. loadRewardedAd finds the AdsCachedModel whose key matches in
 * the "reward" entry of AdCacheManager's cache. Only when that list holds fewer slots than its
 * allowed size does it append an empty AdDataModel, mark it loading, send a request event and
 * start RewardedAd.load. A RewardAdLoadCallback then finishes that slot. The static getters expose
 * the stage names passed to the analytics callback. The reward flag is shared process-wide through
 * markRewardGiven, resetRewardFlag and shouldGiveRewardAfterAdViewed.
 */
package com.selvevik.sms.messages.text.messaging.chat.ads3;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.selrabex.common.utilities.ads.FullScreenLoadListener;
import com.selrabex.common.utilities.ads.model.AdDataModel;
import com.selrabex.common.utilities.ads.model.AdsCachedModel;
import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.adconfig.AnalyticsConfig;
import kotlin.jvm.functions.Function0;
import com.selvevik.sms.messages.text.messaging.chat.fullscreen.AdCacheManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public abstract class RewardedAdHelper {
   public static final int DEFAULT_AD_TYPE = 0;
   /**
    * Prefix for log messages; RewardAdLoadCallback also reads it through getTag.
    */
   private static String TAG = "Wja3o2vx62";
   @NotNull
   private static String REQUEST = "f_request";
   @NotNull
   private static String SHOW = "f_show";
   @NotNull
   private static String CLICK = "f_click";
   @NotNull
   private static String IMPRESSION = "f_impr";
   @NotNull
   private static String DISMISS = "f_dismiss";
   /**
    * Base event name; loadRewardedAd appends an underscore and the cache key unless the key is one
    * of two app constants.
    */
   @NotNull
   private static String ADS_REWARD = "ads_reward";
   @NotNull
   private static String LOAD = "f_load";
   @NotNull
   private static String FAIL_TO_LOAD = "f_ftl";
   @NotNull
   private static String FAIL_TO_SHOW = "f_fts";
   /**
    * Process-wide flag of the showing ad. markRewardGiven clears it, and resetRewardFlag sets it
    * back to true when the ad closes.
    */
   private static boolean wantToGiveRewardAfterFullAdViewed = true;

   public static final String getTag() {
      return TAG;
   }

   public static final String getIMPRESSION() {
      return IMPRESSION;
   }

   public static final String getFailToShow() {
      return FAIL_TO_SHOW;
   }

   public static final String getFailToLoad() {
      return FAIL_TO_LOAD;
   }

   /**
    * Called when the user earns the reward of the showing ad; clears the flag until that ad closes.
    */
   public static void markRewardGiven(RewardItem it) {
      wantToGiveRewardAfterFullAdViewed = false;
   }

   /**
    * Called when a rewarded ad closes, so the next ad waits for its own reward.
    */
   public static void resetRewardFlag() {
      wantToGiveRewardAfterFullAdViewed = true;
   }

   /**
    * True until markRewardGiven runs for the current ad.
    */
   public static final boolean shouldGiveRewardAfterAdViewed() {
      return wantToGiveRewardAfterFullAdViewed;
   }

   /**
    * Fills at most one slot per call. The loaded ad and its outcome arrive later through
    * RewardAdLoadCallback, which receives completionCallback unchanged.
    */
   public static void loadRewardedAd(final Activity activity, final String actName, final String keyForAdIDFromAdIdModelMap, final String adID, final Function0 completionCallback, final FullScreenLoadListener loadListener) {
      // Number of slots already cached for this key
      int cachedCount;
      // Each of the four lookups in this method searches the same "reward" list for the first
      // AdsCachedModel with a matching key. Here a missing list, key or slot list counts as 0
      // cached.
      List rewardCache = (List) AdCacheManager.getAdsCache().get("reward");
      if (rewardCache != null) {
         Iterator iterator = rewardCache.iterator();
         AdsCachedModel cachedModel = null;
         while (iterator.hasNext()) {
            AdsCachedModel element = (AdsCachedModel) iterator.next();
            if (Objects.equals(element.getKeyFrom(), keyForAdIDFromAdIdModelMap)) {
               cachedModel = element;
               break;
            }
         }
         if (cachedModel != null) {
            ArrayList<AdDataModel> cachedAdList = cachedModel.getCachedAdList();
            if (cachedAdList != null) {
               cachedCount = cachedAdList.size();
            } else {
               cachedCount = 0;
            }
         } else {
            cachedCount = 0;
         }
      } else {
         cachedCount = 0;
      }

      // Maximum number of slots allowed for this key
      int adListSize;
      // A key with no cache entry gives a limit of 0, so the check below fails and the method
      // returns without calling loadListener.
      List sizeCache = (List) AdCacheManager.getAdsCache().get("reward");
      if (sizeCache != null) {
         Iterator iterator = sizeCache.iterator();
         AdsCachedModel cachedModel = null;
         while (iterator.hasNext()) {
            AdsCachedModel element = (AdsCachedModel) iterator.next();
            if (Objects.equals(element.getKeyFrom(), keyForAdIDFromAdIdModelMap)) {
               cachedModel = element;
               break;
            }
         }
         if (cachedModel != null) {
            adListSize = cachedModel.getAdListSize();
         } else {
            adListSize = 0;
         }
      } else {
         adListSize = 0;
      }

      // Example: a limit of 3 with 1 slot cached gives cachedCount 1, so a new slot is added at
      // index 1 and read back from that index below.
      if (cachedCount < adListSize) {
         // Reserve a new empty slot at the next index
         List slotCache = (List) AdCacheManager.getAdsCache().get("reward");
         if (slotCache != null) {
            Iterator iterator = slotCache.iterator();
            AdsCachedModel cachedModel = null;
            while (iterator.hasNext()) {
               AdsCachedModel element = (AdsCachedModel) iterator.next();
               if (Objects.equals(element.getKeyFrom(), keyForAdIDFromAdIdModelMap)) {
                  cachedModel = element;
                  break;
               }
            }
            if (cachedModel != null) {
               ArrayList<AdDataModel> cachedAdList = cachedModel.getCachedAdList();
               if (cachedAdList != null) {
                  // Inserting at cachedCount, the current size, appends to the list. It is skipped
                  // when the slot list is null, which leads to the data-is-null branch below.
                  cachedAdList.add(cachedCount, new AdDataModel());
               }
            }
         }

         List modelCache = (List) AdCacheManager.getAdsCache().get("reward");
         AdDataModel adDataModel;
         ArrayList<AdDataModel> reservedList = null;
         if (modelCache != null) {
            Iterator iterator = modelCache.iterator();
            AdsCachedModel cachedModel = null;
            while (iterator.hasNext()) {
               AdsCachedModel element = (AdsCachedModel) iterator.next();
               if (Objects.equals(element.getKeyFrom(), keyForAdIDFromAdIdModelMap)) {
                  cachedModel = element;
                  break;
               }
            }
            if (cachedModel != null) {
               ArrayList<AdDataModel> cachedAdList = cachedModel.getCachedAdList();
               if (cachedAdList != null) {
                  // reservedList keeps the list so the new slot can be removed again if there is
                  // no ad id.
                  adDataModel = cachedAdList.get(cachedCount);
                  reservedList = cachedAdList;
               } else {
                  adDataModel = null;
               }
            } else {
               adDataModel = null;
            }
         } else {
            adDataModel = null;
         }

         if (adDataModel != null) {
            // A slot that is already loading or already holds an ad is left as is, with no request
            // and no listener call.
            if (adDataModel.isAdLoading() || adDataModel.getMRewardedAd() != null) {
               return;
            }

            // With an empty id the just-added slot is removed, so the count drops back, and the
            // listener receives onAdNoIDFound.
            if (adID.length() <= 0) {
               if (reservedList != null) {
                  reservedList.remove(cachedCount);
               }
               String message = TAG + " loadRewardedAd: Ad id not found for " + keyForAdIDFromAdIdModelMap;
               // The warning is logged only in production mode.
               if (AnalyticsConfig.isProductionMode()) {
                  Log.w("AdLibrary", message);
               }

               if (loadListener != null) {
                  loadListener.onAdNoIDFound();
               }

               return;
            }

            // Example: key "home" gives "ads_reward_home", while keys equal to the none or app
            // string resources give plain "ads_reward".
            adDataModel.setEventName(!keyForAdIDFromAdIdModelMap.equals(activity.getResources().getString(R.string.ADLIB_CONST_NONE)) && !keyForAdIDFromAdIdModelMap.equals(activity
                    .getResources().getString(R.string.ADLIB_CONST_APP)) ? ADS_REWARD + "_" + keyForAdIDFromAdIdModelMap : ADS_REWARD);
            // Loading stays true until onAdLoaded clears it; status and old screen name are reset
            // for the new request.
            adDataModel.setAdLoading(true);
            adDataModel.setAdStatus(0);
            adDataModel.setOldActName(null);
            String eventName = adDataModel.getEventName();
            AnalyticsConfig.getEventCallback().invoke(eventName == null ? "" : eventName, REQUEST, actName, adID, null, null, null);
            // Each request builds a default AdRequest. The callback gets this slot, key and
            // listener so it can finish or remove the slot.
            RewardedAd.load(activity, adID, (new AdRequest.Builder()).build(), new RewardAdLoadCallback(adDataModel, actName, adID, completionCallback, loadListener, keyForAdIDFromAdIdModelMap, activity));
         } else {
            // Reached when the key's entry has a nonzero limit but a null slot list, so no slot
            // could be added. The listener is told as if no id was found.
            String message = TAG + " loadRewardedAd: data is null for " + keyForAdIDFromAdIdModelMap;
            if (AnalyticsConfig.isProductionMode()) {
               Log.w("AdLibrary", message);
            }

            if (loadListener != null) {
               loadListener.onAdNoIDFound();
            }
         }
      }

   }

   /**
    * Stage names for show, click, load and dismiss events; RewardAdLoadCallback reads getLoad for
    * its success event.
    */
   public static final String getShow() {
      return SHOW;
   }

   public static final String getClick() {
      return CLICK;
   }

   public static final String getLoad() {
      return LOAD;
   }

   public static final String getDismiss() {
      return DISMISS;
   }
}
