package com.selvevik.sms.messages.text.messaging.chat.adcallbacks

import android.app.Activity
import android.os.Handler
import com.selvevik.sms.messages.text.messaging.chat.R
import com.selvevik.sms.messages.text.messaging.chat.ads.AdInListDataModel
import com.selvevik.sms.messages.text.messaging.chat.adlisteners.loadInlineBannerInListDefault
import com.selvevik.sms.messages.text.messaging.chat.adlisteners.loadNativeAdForRecycler
import com.selvevik.sms.messages.text.messaging.chat.dispatch2.MultiActionRunnable
import com.selvevik.sms.messages.text.messaging.chat.extrafeature.CallbackLambda
import com.selvevik.sms.messages.text.messaging.chat.runtime.InlineSuccessListener
import com.selvevik.sms.messages.text.messaging.chat.model.ProcessedText
import com.moloco.sdk.internal.unity_bridge.MolocoUnityLoadCallback
import com.moloco.sdk.internal.unity_bridge.internal.BsUTWEAMAI
import com.moloco.sdk.internal.unity_bridge.internal.HISPj7KHQ7
import com.moloco.sdk.internal.unity_bridge.internal.Wja3o2vx62
import com.moloco.sdk.publisher.InterstitialAd
import com.moloco.sdk.publisher.MolocoAdError

/**
 * Two-argument callback whose invoke executes different code based on the mode.
 */
class AdInListCallback(
    val items: Any?,
    val itemMap: Any?,
    val updateListener: Any?,
    val context: Any?,
    val extra: Any?,
    val mode: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * The mode chosen at construction decides both the argument types and how each constructor
     * field is read. A mismatch throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (mode) {
            0 -> {
                val adListItem = p1 as AdInListDataModel?
                val position = p2 as Int

                // A null item or a position outside items returns Unit without touching the list,
                // map or listener.
                if (adListItem == null || position < 0 || position >= (items as ArrayList<ProcessedText>).size) {
                    return Unit
                }

                @Suppress("UNCHECKED_CAST")
                val items = items as ArrayList<ProcessedText>
                @Suppress("UNCHECKED_CAST")
                val itemMap = itemMap as MutableMap<Any?, Any?>
                val updateListener = updateListener as AdIndexForwarder2

                // The row is marked as a failed native request and published to itemMap and
                // updateListener before the inline banner request starts.
                items[position].adListItem = adListItem
                items[position].adLoaded = false
                items[position].isAdRequested = false
                items[position].nativeAdGotFailed = true

                itemMap[position] = items[position]
                updateListener.invoke(position)

                items[position].bannerAdRequested = true
                val adListItemNew = items[position].adListItem
                val context = context as Activity
                val size = context.resources.getString(R.string.ADLIB_CONST_SQUARE_BANNER)
                loadInlineBannerInListDefault(
                    context,
                    "inl_web",
                    true,
                    adListItemNew,
                    position,
                    "inl_web",
                    size,
                    CallbackLambda(items, 2, itemMap, updateListener),
                    InlineSuccessListener(
                        items,
                        itemMap,
                        updateListener,
                        extra as HashSet<Any?>,
                        position,
                        3
                    ),
                    1152
                )
                Unit
            }
            1 -> {
                val adListItem = p1 as AdInListDataModel?
                val position = p2 as Int

                if (adListItem == null || position < 0 || position >= (items as ArrayList<ProcessedText>).size) {
                    return Unit
                }

                @Suppress("UNCHECKED_CAST")
                val items = items as ArrayList<ProcessedText>
                @Suppress("UNCHECKED_CAST")
                val itemMap = itemMap as MutableMap<Any?, Any?>
                val updateListener = updateListener as AdIndexForwarder2

                items[position].adListItem = adListItem
                items[position].bannerGotLoaded = false
                items[position].bannerAdRequested = false
                items[position].bannerAdGotFailed = true

                itemMap?.put(position, items[position])
                updateListener?.invoke(position)

                // isAdRequested is set before loadNativeAdForRecycler runs, so a row gets only one
                // native request until something clears the flag.
                if (!items[position].isAdRequested) {
                    items[position].isAdRequested = true
                    val shouldLoadFromPreLoad: Boolean =
                        ActivityUtils.getWebSearchListNativeAdConfig().value as Boolean
                    val adListItem = items[position].adListItem
                    // Both listeners share the same list, map, listener and set. TrackedAdUpdater
                    // mode 0 is passed for success and 1 for failure.
                    loadNativeAdForRecycler(
                        activity = context as Activity,
                        adPosition = "inl_web",
                        shouldLoadFromPreLoad = shouldLoadFromPreLoad,
                        shouldRequestNewAd = true,
                        adListItem = adListItem,
                        listPosition = position,
                        screenId = "inl_web",
                        successListener =
                            TrackedAdUpdater(
                                items,
                                itemMap,
                                updateListener,
                                extra as HashSet<Any?>,
                                0
                            ),
                        onLoadFailListener =
                            TrackedAdUpdater(
                                items,
                                itemMap,
                                updateListener,
                                extra as HashSet<Any?>,
                                1
                            )
                    )
                }
                Unit
            }
            else -> {
                val ad = p1 as InterstitialAd?
                val error = p2 as MolocoAdError.AdCreateError?

                val handler = items as Handler
                // In this mode items holds the Handler, updateListener the ad unit id, extra the
                // load callback and context the string handed to load.
                val adUnitId = updateListener as String
                val listener = extra as MolocoUnityLoadCallback

                // A creation error is reported through the handler and returns before ad is
                // touched.
                if (error != null) {
                    handler.post(MultiActionRunnable(listener, adUnitId, 27, error))
                    return Unit
                }

                // With no error, ad must be non-null; this cast throws otherwise.
                ad as InterstitialAd

                @Suppress("UNCHECKED_CAST")
                val itemMap = itemMap as BsUTWEAMAI
                val cachedAd = itemMap.HISPj7KHQ7.get(adUnitId) as InterstitialAd?

                if (cachedAd != null) {
                    // A cached ad for this unit that is already loaded short-circuits: success is
                    // posted and the new ad is never loaded. A cached ad that is not loaded is
                    // destroyed first.
                    if (cachedAd.isLoaded) {
                        handler.post(HISPj7KHQ7(listener, adUnitId, 0))
                        return Unit
                    } else {
                        cachedAd.destroy()
                    }
                }

                val loadListener =
                    Wja3o2vx62(
                        itemMap,
                        adUnitId,
                        ad,
                        handler,
                        listener
                    )
                ad.load(context as String, loadListener)
                Unit
            }
        }
    }
}
