/*
 * Gson model of one paged tag-line response. Every field is nullable with a null default, so keys
 * missing from the JSON leave null. The elements of data may be null as well.
 */
package com.selvevik.sms.messages.text.messaging.chat.news_module.features.new_marquee.viewmodel.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NewsTagLinesResponse(

	@field:SerializedName("perPage")
	val perPage: Int? = null,

	@field:SerializedName("data")
	val data: List<TagLineDataItem?>? = null,

	@field:SerializedName("totalPage")
	val totalPage: Int? = null,

	@field:SerializedName("message")
	val message: String? = null,

	@field:SerializedName("currentPage")
	val currentPage: Int? = null,

	@field:SerializedName("status")
	val status: Boolean? = null
)
