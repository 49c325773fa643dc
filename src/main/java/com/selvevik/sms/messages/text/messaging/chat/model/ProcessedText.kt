/*
 * Holds one text or news item whose fields map to JSON keys, together with mutable flags for list
 * ad placement, bookmarking and load state kept on the same object. deepCopy produces an
 * independent duplicate by a Gson JSON round trip.
 */
package com.selvevik.sms.messages.text.messaging.chat.model

import androidx.annotation.Keep
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.selvevik.sms.messages.text.messaging.chat.ads.AdInListDataModel

@Keep
data class ProcessedText(

    var isAd: String = "",
    var isAdRequested: Boolean = false,
    var isBannerAdRequested: Boolean =false,
    var isNativeAdGotFailed: Boolean =false,
    var isBannerAdGotFailed: Boolean =false,
    var isBannerGotLoaded: Boolean =false,
    var adIndexId: Long = 0L,
    var shortCode: Boolean = false,
    var isAdLoaded: Boolean = false,
    var adListItem: AdInListDataModel? = null,
    var isBookMarked: Boolean = false,

    val id: Long = 0,
    @SerializedName("_id")
    val _id: String? = "",
    @SerializedName("hashId")
    val hashId: String? = "",
    @SerializedName("oldHashId")
    val oldHashId: String? = "",
    @SerializedName("title")
    val title: String? = "",
    @SerializedName("subtitle")
    val subtitle: String? = "",
    @SerializedName("authorName")
    val authorName: String? = "",
    @SerializedName("content")
    val content: String? = "",
    @SerializedName("sourceUrl")
    val sourceUrl: String? = "",
    @SerializedName("sourceName")
    val sourceName: String? = "",
    @SerializedName("important")
    val important: Boolean? = false,
    @SerializedName("imageUrl")
    val imageUrl: String? = "",
    @SerializedName("shortenedUrl")
    val shortenedUrl: String? = "",
    @SerializedName("score")
    val score: Int? = 0,
    @SerializedName("categoryNames")
    val categoryNames: List<String>? = emptyList(),
    @SerializedName("relevancyTags")
    val relevancyTags: List<String>? = emptyList(),
    @SerializedName("language")
    val language: String? = "",
    @SerializedName("countryCode")
    val countryCode: String? = "",
    @SerializedName("totalTokensUsed")
    val totalTokensUsed: Int? =0,
    @SerializedName("processedText")
    val processedText: String? = "",
    @SerializedName("newsCategory")
    val newsCategory: String? ="",
    @SerializedName("isActive")
    val isActive: Boolean? = false,
    @SerializedName("createdAt")
    val createdAt: String? = "",
    @SerializedName("updatedAt")
    val updatedAt: String? = ""
) {
    // The copy shares no lists with the original, so changing either one's fields leaves the other
    // untouched.
    fun deepCopy(): ProcessedText {
        // Default Gson settings leave null fields out of the JSON.
        val gson = Gson()
        // Gson writes every non-transient field, the ad and bookmark flags as well as the
        // annotated keys.
        val json = gson.toJson(this)
        // Gson fills the new object starting from the no-argument constructor Kotlin generates
        // when every parameter has a default. A field that was null and so left out of the JSON,
        // such as title = null, therefore comes back as "".
        return gson.fromJson(json, ProcessedText::class.java)
    }
}
