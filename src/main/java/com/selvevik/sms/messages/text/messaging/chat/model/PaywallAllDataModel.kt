package com.selvevik.sms.messages.text.messaging.chat.model

import androidx.annotation.Keep
import com.selrabex.common.utilities.subscription_module.data.PaywallModel

/** One paywall row: the remote offer item, the store plan behind it, and isSubscription (0 lifetime, 1 subscription). */
@Keep
data class PaywallAllDataModel(
    val paywallOfferItem: PaywallOfferItem? = null,
    val paywallDataModel: PaywallModel? = null,
    val isSubscription: Int = 0
)
