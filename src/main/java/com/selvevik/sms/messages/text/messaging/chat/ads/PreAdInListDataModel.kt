/*
 * Pairs an adSize count with a list of ad models; the list is marked @Transient, so serializers
 * that honor it keep only adSize.
 */
package com.selvevik.sms.messages.text.messaging.chat.ads

import androidx.annotation.Keep

import com.selrabex.common.utilities.ads.model.AdDataModel

import java.util.ArrayList

@Keep
data class PreAdInListDataModel (var adSize:Int, @Transient var list:ArrayList<AdDataModel> = ArrayList())
