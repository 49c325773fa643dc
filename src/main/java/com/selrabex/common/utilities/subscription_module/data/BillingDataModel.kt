/*
 * Nullable billing values for a plan, each null until set: cycle count, period strings, period
 * length in days and price per day.
 */
package com.selrabex.common.utilities.subscription_module.data

import androidx.annotation.Keep

@Keep
data class BillingDataModel(
    var billingCycleCount: Int? = null,
    var billingPeriodInDays: Float? = null,
    var billingPeriodOriginal: String? = null,
    var billingPeriod: String? = null,
    var billingPeriodPeriodType: String? = null,
    var pricePerDay: Float? = null
)
