package com.selvevik.sms.messages.text.messaging.chat.adloader

import android.app.Activity
import com.selvevik.sms.messages.text.messaging.chat.R
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.ActivityUtils
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.AppDisplaySettings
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

    /**
     * Loads the ad of the one placeholder row at [position] (blockmsg/AdScrollListener, once
     * scrolling stops), in the format [loadListAds] picks. A result is stored as there; the
     * position then joins [done] and [onChanged] gets it, so that row is redrawn.
     */
    @JvmStatic
    fun loadNativeAd(
        activity: Activity,
        actName: String,
        item: Conversation,
        list: ArrayList<Conversation>,
        position: Int,
        done: HashSet<Int>,
        adItemList: MutableMap<Int, Conversation>,
        onChanged: (Int) -> Unit
    ) {
        val config = ActivityUtils.getListNativeAdConfig()
        val onLoaded = { onChanged(position); done.add(position); Unit }
        if (config.nativeType == "list_banner") {
            loadInlineBannerInListDefault(
                activity, actName, config.isEnabled, item.adListItem, position, "inl",
                activity.getString(R.string.ADLIB_CONST_SQUARE_BANNER),
                { data, at -> store(list, adItemList, data, at, onLoaded) { it.isBannerAdGotFailed = true } },
                { data, at -> store(list, adItemList, data, at, onLoaded) { it.isBannerGotLoaded = true } },
                0
            )
        } else {
            loadNativeAdForRecycler(
                activity, actName, config.isEnabled, true, item.adListItem, position, "inl",
                { data, at -> store(list, adItemList, data, at, onLoaded) { it.isNativeAdGotFailed = true } },
                { data, at -> store(list, adItemList, data, at, onLoaded) { it.isAdLoaded = true } }
            )
        }
    }

    /**
     * Puts ad placeholder rows ("AD") into a conversation list (clicklisteners/ConversationFilter,
     * after sorting), placed as the web search list places its own: one first, one after every
     * fourth position, and one at the end. Nothing is added for an ads-free user, with list ads
     * off (or no readable setting), or to an empty list. Each placeholder gets an id from the clock that [adIds] does not
     * hold yet; a placeholder whose ad has loaded ([adItemList]) takes its place at once.
     */
    @JvmStatic
    fun insertAds(
        activity: Activity,
        list: ArrayList<Conversation>,
        adIds: ArrayList<Long>,
        adItemList: MutableMap<Int, Conversation>
    ) {
        // A list-ad setting that is missing or unreadable counts as list ads off.
        val enabled = runCatching { ActivityUtils.getListNativeAdConfig().isEnabled }.getOrDefault(false)
        if (list.isEmpty() || AppDisplaySettings(activity).isAdsFree || !enabled) return
        fun placeholder(): Conversation {
            var adId = System.currentTimeMillis()
            while (adIds.contains(adId)) adId = System.currentTimeMillis()
            adIds.add(adId)
            return Conversation(id = adId, isAd = "AD", adIndexId = adId, adListItem = AdInListDataModel())
        }
        list.add(0, placeholder())
        var position = 4
        while (position < list.size) {
            list.add(position, placeholder())
            position += 4
        }
        if (list.last().isAd != "AD") list.add(placeholder())
        list.forEachIndexed { index, item ->
            val loaded = adItemList[index]
            if (item.isAd == "AD" && (loaded?.isAdLoaded == true || loaded?.isBannerGotLoaded == true)) list[index] = loaded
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
