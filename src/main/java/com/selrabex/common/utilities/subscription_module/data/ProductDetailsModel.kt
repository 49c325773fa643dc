/*
 * Fixed identifying and display text of a store product; the paywall rows fall back to its name
 * and description when their offer has no button text.
 */
package com.selrabex.common.utilities.subscription_module.data

import androidx.annotation.Keep

@Keep
data class ProductDetailsModel(
    val purchaseProductId: String? = null,
    val purchaseType: String? = null,
    val subscriptionPlanId: String? = null,
    val productTitle: String? = null,
    val productDescription: String? = null,
    val productName: String? = null,
    val productDetails: String? = null
)
