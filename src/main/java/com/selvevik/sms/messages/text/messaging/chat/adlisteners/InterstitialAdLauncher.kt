/*
 * Shows an interstitial ad when invoked with an AdIdDataModel, passing that item's keyFrom and
 * adid to the shared AdModuleController alongside the activity, key and flag fixed at
 * construction.
 */
package com.selvevik.sms.messages.text.messaging.chat.adlisteners

import android.app.Activity
import com.selrabex.common.utilities.ads.AdModuleController
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.AppDisplaySettings
import com.selvevik.sms.messages.text.messaging.chat.ads.AdLoadRequest
class InterstitialAdLauncher(
    val activity: Activity,
    val adKey: String,
    val adEnabled: Boolean,
    val onFinished: (() -> Any?)?,
    val resultFlag: Boolean,
    val secondaryKey: String?
) : (AdIdDataModel) -> Unit {
    override fun invoke(item: AdIdDataModel) {
        // The ads-free state is read anew from AppDisplaySettings on every call, and onFinished is
        // wrapped in an AdShowCallback with an AdEventLogAction built from the same key,
        // resultFlag, secondaryKey and adEnabled.
        AdModuleController.with().showInterstitialAd(
            activity,
            adKey,
            item.keyFrom,
            item.adid,
            adEnabled,
            AppDisplaySettings(activity).isAdsFree(),
            fullScreenShowListener = AdShowCallback(
                onFinished,
                AdEventLogAction(resultFlag, activity, adKey, secondaryKey, adEnabled, 0),
                AdLoadRequest(17),
                0
            )
        )
    }
}
