/*
 * Holds one optional ad model for a list slot, marked @Transient so serializers that honor it skip
 * the field.
 */
package com.selvevik.sms.messages.text.messaging.chat.ads

import androidx.annotation.Keep

import com.selrabex.common.utilities.ads.model.AdDataModel

@Keep
data class AdInListDataModel (@Transient var adDataModel: AdDataModel? = AdDataModel())
