package com.selvevik.sms.messages.text.messaging.chat.adloader

import android.app.Activity
import com.selvevik.sms.messages.text.messaging.chat.R
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.ActivityUtils
import com.selvevik.sms.messages.text.messaging.chat.adlisteners.loadInlineBannerInListDefault
import com.selvevik.sms.messages.text.messaging.chat.adlisteners.loadNativeAdForRecycler
import com.selvevik.sms.messages.text.messaging.chat.ads.AdInListDataModel
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation

/**
 * Loads the ad of each ad placeholder ("AD" rows) of a conversation list. The remote list-ad
 * setting picks the format: "list_banner" loads an inline banner, any other value a native ad.
 * A result stores the ad on its row, keeps the row in [adItemList] under its position and then
 * calls onLoaded, so the list can swap the loaded rows in.
 */
object AdListLoader {

    fun loadListAds(
        activity: Activity,
        actName: String,
        list: ArrayList<Conversation>,
        adItemList: MutableMap<Int, Conversation>,
        onLoaded: () -> Unit
    ) {
        val config = ActivityUtils.getListNativeAdConfig()
        list.forEachIndexed { index, item ->
            if (item.isAd != "AD") return@forEachIndexed
            if (config.nativeType == "list_banner") {
                if (item.isBannerAdRequested || item.isBannerGotLoaded) return@forEachIndexed
                // The requested flag is set before the load starts, so a second pass cannot
                // request this slot again while the load is pending.
                item.isBannerAdRequested = true
                loadInlineBannerInListDefault(
                    activity, actName, config.isEnabled, item.adListItem, index, "inl",
                    activity.getString(R.string.ADLIB_CONST_SQUARE_BANNER),
                    { data, position -> store(list, adItemList, data, position, onLoaded) { it.isBannerAdGotFailed = true } },
                    { data, position -> store(list, adItemList, data, position, onLoaded) { it.isBannerGotLoaded = true } },
                    0
                )
            } else {
                if (item.isAdRequested || item.isAdLoaded || item.isNativeAdGotFailed) return@forEachIndexed
                item.isAdRequested = true
                loadNativeAdForRecycler(
                    activity, actName, config.isEnabled, true, item.adListItem, index, "inl",
                    { data, position -> store(list, adItemList, data, position, onLoaded) { it.isNativeAdGotFailed = true } },
                    { data, position -> store(list, adItemList, data, position, onLoaded) { it.isAdLoaded = true } }
                )
            }
        }
    }

    // A result for a position outside the list, or without ad data, changes nothing.
    private fun store(
        list: ArrayList<Conversation>,
        adItemList: MutableMap<Int, Conversation>,
        data: Any?,
        position: Any?,
        onLoaded: () -> Unit,
        mark: (Conversation) -> Unit
    ): Any? {
        val index = position as? Int ?: return null
        val adData = data as? AdInListDataModel ?: return null
        if (index < 0 || index >= list.size) return null
        val row = list[index]
        row.adListItem = adData
        row.isAdRequested = false
        mark(row)
        adItemList[index] = row
        onLoaded()
        return null
    }
}
