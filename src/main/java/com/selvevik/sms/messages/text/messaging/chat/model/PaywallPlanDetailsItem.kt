/*
 * Groups PaywallOfferItem entries under one key into paywall_offer and lifetime_offer lists;
 * PaywallUIModel holds a list of these groups.
 */
package com.selvevik.sms.messages.text.messaging.chat.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PaywallPlanDetailsItem(

	@field:SerializedName("paywall_offer")
	val paywallOffer: List<PaywallOfferItem>? = null,

	@field:SerializedName("key")
	val key: String? = null,

	@field:SerializedName("lifetime_offer")
	val lifetimeOffer: List<PaywallOfferItem>? = null
)
