/*
 * Asks AdModuleController to load a native ad for one list position, using the ad id and keyFrom
 * of the AdIdDataModel it is invoked with, and routes the loaded, failed and event callbacks
 * through a NativeAdAdapter.
 */
package com.selvevik.sms.messages.text.messaging.chat.adlisteners

import android.content.Context
import com.selrabex.common.utilities.ads.AdModuleController
import com.selvevik.sms.messages.text.messaging.chat.ads.AdInListDataModel
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.AppDisplaySettings
import com.selvevik.sms.messages.text.messaging.chat.functions.NativeAdAdapter

class NativeAdInListLoader(
    val context: Context,
    val adKey: String,
    val adEnabled: Boolean,
    val adInListDataModel: AdInListDataModel?,
    val position: Int,
    val onAdLoaded: ((Any?, Any?) -> Any?)?,
    val onAdFailed: (() -> Any?)?,
    val onAdEvent: ((Any?, Any?) -> Any?)?
) :
    (AdIdDataModel) -> Unit {
    override fun invoke(item: AdIdDataModel) {
        // Argument order differs from showInterstitialAd: the ads-free flag comes before the ad
        // id, and keyFrom follows position; a null adInListDataModel passes a null adDataModel,
        // and each optional callback is handed on as given.
        AdModuleController.with().loadNativeAdInList(
            context,
            adKey,
            adEnabled,
            AppDisplaySettings(context).isAdsFree(),
            item.adid,
            adInListDataModel?.adDataModel,
            position,
            item.keyFrom,
            NativeAdAdapter(
                onAdLoaded,
                onAdFailed,
                onAdEvent
            )
        )
    }
}
