/*
 * Root of the paywall JSON tree: Gson fills it with links, text, plan groups, note and features,
 * nesting PaywallTextData and PaywallPlanDetailsItem lists that in turn hold PaywallOfferItem
 * lists.
 */
package com.selvevik.sms.messages.text.messaging.chat.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The field target puts each name on the backing field, which Gson reads by reflection; a missing
 * close_timeout leaves closeTimeout null rather than zero.
 */
@Keep
data class PaywallUIModel(

	@field:SerializedName("privacy_policy_url")
	val privacyPolicyUrl: String? = null,

	@field:SerializedName("terms_url")
	val termsUrl: String? = null,

	@field:SerializedName("close_timeout")
	val closeTimeout: Int? = null,

	@field:SerializedName("paywall_text_data")
	val paywallTextData: PaywallTextData? = null,

	@field:SerializedName("paywall_plan_details")
	val paywallPlanDetails: List<PaywallPlanDetailsItem>? = null,

	@field:SerializedName("paywall_note")
	val paywallNote: String? = null,

	// Read by PaywallMsgActivity: its background image, feature list and description.
	@field:SerializedName("bg_img_link")
	val bgImgLink: String? = null,

	@field:SerializedName("pro_features_items")
	val proFeaturesItems: List<String>? = null,

	@field:SerializedName("paywall_description")
	val paywallDescription: String? = null
)
