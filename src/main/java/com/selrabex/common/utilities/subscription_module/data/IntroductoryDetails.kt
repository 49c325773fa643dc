/*
 * Describes a plan's introductory offer and free trial in nullable mutable fields: availability
 * flag, formatted price, currency, amount in micros, recurrence mode, cycle count, trial period
 * and per-day values.
 */
package com.selrabex.common.utilities.subscription_module.data

import androidx.annotation.Keep

@Keep
data class IntroductoryDetails(
    var formattedPrice: String? = null,
    var isIntroductoryOfferAvailable: Boolean? = null,
    var priceCurrencyCode: String? = null,
    var billingPeriodOriginal: String? = null,
    var priceAmountMicros: Long? = null,
    var recurrenceMode: Int? = null,
    var billingCycleCount: Int? = null,
    var freeTrialPeriod: String? = null,
    var trialPeriodType: String? = null,
    var freeTrialInDays: Float? = null,
    var pricePerDay: Float? = null
)
