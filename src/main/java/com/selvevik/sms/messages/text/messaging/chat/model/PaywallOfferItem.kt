/*
 * One paywall offer, read by Gson from JSON; PaywallPlanDetailsItem holds lists of these under
 * paywall_offer and lifetime_offer.
 */
package com.selvevik.sms.messages.text.messaging.chat.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and a key missing from
 * the JSON stays null or false.
 */
@Keep
data class PaywallOfferItem(

	@field:SerializedName("offer_perc")
	val offerPerc: String? = null,

	@field:SerializedName("is_visible")
	val isVisible: Boolean = false,

	@field:SerializedName("is_selected")
	val isSelected: Boolean = false,

	@field:SerializedName("expire")
	val expire: String? = null,
	@field:SerializedName("btn_title")
	val btnTitle: String? = null,

	@field:SerializedName("offer_tag")
	val offerTag: String? = null,

	@field:SerializedName("key")
	val key: String? = null,

	@field:SerializedName("btn_sub_title")
	val btnSubTitle: String? = null,

	@field:SerializedName("base_plan")
	val basePlan: String? = null
)
