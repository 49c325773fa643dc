/*
 * Handles an ad that failed to load for one row of a list of ProcessedText items, then asks for
 * the other ad format for that row. It checks the position against the list, sets the row's
 * failure flags, copies the row into the shared map and reports the index to the listener. Mode 0
 * then requests an inline banner, and any other mode requests a native ad. The list, map, listener
 * and set from the constructor are handed to the new request's callbacks, so later results update
 * the same shared state. The fields are typed Any? and cast inside invoke, so a wrong type only
 * fails, with a ClassCastException, when the callback runs.
 */
package com.selvevik.sms.messages.text.messaging.chat.adcallbacks

import android.app.Activity
import com.selvevik.sms.messages.text.messaging.chat.R
import com.selvevik.sms.messages.text.messaging.chat.ads.AdInListDataModel
import com.selvevik.sms.messages.text.messaging.chat.adlisteners.loadInlineBannerInListDefault
import com.selvevik.sms.messages.text.messaging.chat.adlisteners.loadNativeAdForRecycler
import com.selvevik.sms.messages.text.messaging.chat.extrafeature.CallbackLambda
import com.selvevik.sms.messages.text.messaging.chat.model.ProcessedText

/**
 * Two-argument callback whose invoke executes different code based on the mode: 0 a web-search
 * row whose native ad failed (an inline banner is tried next), any other mode a row whose banner
 * failed (a native ad is tried next). R8 had merged a Moloco Unity-bridge load lambda into this
 * class as a third mode; it stays out with the Moloco SDK.
 */
class AdInListCallback(
    val items: Any?,
    val itemMap: Any?,
    val updateListener: Any?,
    val context: Any?,
    val extra: Any?,
    val mode: Int
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (mode) {
            0 -> {
                val adListItem = p1 as AdInListDataModel?
                val position = p2 as Int

                // A null model or a position outside the list returns without changes; for a list
                // of size 3, position 3 stops here. A null or non-Int p2 already throws on the
                // cast above.
                if (adListItem == null || position < 0 || position >= (items as ArrayList<ProcessedText>).size) {
                    return Unit
                }

                @Suppress("UNCHECKED_CAST")
                val items = items as ArrayList<ProcessedText>
                @Suppress("UNCHECKED_CAST")
                val itemMap = itemMap as MutableMap<Any?, Any?>
                val updateListener = updateListener as WebSearchAdIndexForwarder

                // Clearing isAdRequested means a later banner failure for this row passes the
                // isAdRequested guard in the other branch and requests a native ad again.
                items[position].adListItem = adListItem
                items[position].isAdLoaded = false
                items[position].isAdRequested = false
                items[position].isNativeAdGotFailed = true

                // The failed state is published to the map and listener before the banner request
                // starts, so the row is redrawn without the native ad first.
                itemMap[position] = items[position]
                updateListener.invoke(position)

                // The row is marked as having a banner pending before the load call; a later
                // banner failure clears this flag in the other branch.
                items[position].isBannerAdRequested = true
                val adListItemNew = items[position].adListItem
                val context = context as Activity
                // The banner size comes from a string resource and is passed as the size argument.
                val size = context.resources.getString(R.string.ADLIB_CONST_SQUARE_BANNER)
                // CallbackLambda mode 2 and TrackedAdUpdater mode 3 get the same list, map and
                // listener, so whichever fires updates this row's entry.
                loadInlineBannerInListDefault(
                    context,
                    "inl_web",
                    true,
                    adListItemNew,
                    position,
                    "inl_web",
                    size,
                    CallbackLambda(items, 2, itemMap, updateListener),
                    TrackedAdUpdater(
                        items,
                        itemMap,
                        updateListener,
                        extra as HashSet<Any?>,
                        3
                    ),
                    1152
                )
                Unit
            }
            else -> {
                val adListItem = p1 as AdInListDataModel?
                val position = p2 as Int

                if (adListItem == null || position < 0 || position >= (items as ArrayList<ProcessedText>).size) {
                    return Unit
                }

                @Suppress("UNCHECKED_CAST")
                val items = items as ArrayList<ProcessedText>
                @Suppress("UNCHECKED_CAST")
                val itemMap = itemMap as MutableMap<Any?, Any?>
                val updateListener = updateListener as WebSearchAdIndexForwarder

                // The row's banner state is reset and marked failed, mirroring how mode 0 records
                // a native failure.
                items[position].adListItem = adListItem
                items[position].isBannerGotLoaded = false
                items[position].isBannerAdRequested = false
                items[position].isBannerAdGotFailed = true

                itemMap?.put(position, items[position])
                updateListener?.invoke(position)

                // Only one native request is made per row until mode 0 clears isAdRequested again.
                if (!items[position].isAdRequested) {
                    items[position].isAdRequested = true
                    // The web-search native ad config's isEnabled value is passed as the
                    // shouldLoadFromPreLoad argument.
                    val shouldLoadFromPreLoad: Boolean =
                        ActivityUtils.getWebSearchListNativeAdConfig().isEnabled
                    val adListItem = items[position].adListItem
                    // Both listeners share the same list, map, listener and set. TrackedAdUpdater
                    // mode 0 marks a failed native ad and goes in the failure slot, mode 1 a loaded one.
                    loadNativeAdForRecycler(
                        context as Activity,
                        "inl_web",
                        shouldLoadFromPreLoad,
                        true,
                        adListItem,
                        position,
                        "inl_web",
                            TrackedAdUpdater(
                                items,
                                itemMap,
                                updateListener,
                                extra as HashSet<Any?>,
                                0
                            ),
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
        }
    }
}
