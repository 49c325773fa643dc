/*
 * Wraps one page of topics from a JSON response: a status flag and message, the TopicItem list,
 * and its paging counters.
 */
package com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.newsreel.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Of all the fields, only totalPage is declared nullable, so callers must handle it being null
 * when paging.
 */
@Keep
data class TopicList(
    @SerializedName("status") var status: Boolean,
    @SerializedName("message") var message: String,
    @SerializedName("data") var data: ArrayList<TopicItem>,
    @SerializedName("currentPage") var currentPage: Int,
    @SerializedName("perPage") var perPage: Int,
    @SerializedName("totalPage") var totalPage: Int?
)
