/*
 * Bundles the nullable parts of one purchasable plan (product, subscription offer, one-time offer,
 * billing phase and introductory offer), so a paywall row can carry and hand them on together.
 */
package com.selrabex.common.utilities.subscription_module.data

import androidx.annotation.Keep

@Keep
data class PaywallModel(
    val productDetailsModel: ProductDetailsModel? = null,
    val subscriptionOfferDetailsModel: SubscriptionOfferDetailsModel? = null,
    val oneTimePurchaseOfferDetails: OneTimePurchaseOfferDetailsModel? = null,
    val billingDataModel: BillingDataModel? = null,
    val introductoryDetails: IntroductoryDetails? = null
)
