/*
 * Two title strings nested in PaywallUIModel under paywall_text_data; either stays null when its
 * key is missing.
 */
package com.selvevik.sms.messages.text.messaging.chat.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PaywallTextData(

	@field:SerializedName("main_title_txt")
	val mainTitleTxt: String? = null,

	@field:SerializedName("sub_title_txt")
	val subTitleTxt: String? = null
)
