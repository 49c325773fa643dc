/*
 * Immutable SIM description: operator, color, slot index text and subscription id.
 */
package com.selvevik.sms.messages.text.messaging.chat.model

import androidx.annotation.Keep

@Keep
data class SimInfo(
    val operator: String = "",
    val color: Int = 0,
    val simIndex: String = "",
    val subId: Int = 0
)
