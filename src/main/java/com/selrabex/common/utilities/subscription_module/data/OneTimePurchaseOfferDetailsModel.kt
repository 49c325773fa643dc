/*
 * Price of a one-time purchase offer: formatted text, currency code and amount in micros, plus a
 * details string that cannot be reassigned.
 */
package com.selrabex.common.utilities.subscription_module.data

import androidx.annotation.Keep

@Keep
data class OneTimePurchaseOfferDetailsModel(
    val oneTimePurchaseOfferDetails: String? = null,
    var formattedPrice: String? = null,
    var priceCurrencyCode: String? = null,
    var priceAmountMicros: Long? = null
)
