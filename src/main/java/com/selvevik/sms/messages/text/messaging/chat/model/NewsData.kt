package com.selvevik.sms.messages.text.messaging.chat.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One page of news from the news/getNews endpoint, shaped like TopicList: the items and the paging values.
 */
@Keep
data class NewsData(
    @SerializedName("status") var status: Boolean,
    @SerializedName("message") var message: String,
    @SerializedName("data") var data: ArrayList<ProcessedText>,
    @SerializedName("currentPage") var currentPage: Int,
    @SerializedName("perPage") var perPage: Int,
    @SerializedName("totalPage") var totalPage: Int
)
