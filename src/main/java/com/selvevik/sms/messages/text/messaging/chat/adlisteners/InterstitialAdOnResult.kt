/*
 * Shows an interstitial ad through AdModuleController like InterstitialAdLauncher, but as a
 * two-argument function whose resultFlag arrives with each call rather than at construction.
 */
package com.selvevik.sms.messages.text.messaging.chat.adlisteners

import com.selrabex.common.utilities.ads.AdModuleController
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.AppDisplaySettings
import com.selvevik.sms.messages.text.messaging.chat.base_module.activity.MessageBaseActivity
import com.selvevik.sms.messages.text.messaging.chat.ads.AdLoadRequest
class InterstitialAdOnResult(
    val activity: MessageBaseActivity,
    val onFinished: (() -> Any?)?,
    val adKey: String,
    val secondaryKey: String?,
    val adEnabled: Boolean
) :
    (AdIdDataModel, Boolean) -> Unit {
    /**
     * Because resultFlag is a call argument, one instance can serve calls with different flags; it
     * goes to AdShowTask, and the MessageBaseActivity doubles as the context for reading the
     * ads-free setting.
     */
    override fun invoke(item: AdIdDataModel, resultFlag: Boolean) {
        AdModuleController.with().showInterstitialAd(
            activity,
            adKey,
            item.keyFrom,
            item.adid,
            adEnabled,
            AppDisplaySettings(activity).isAdsFree(),
            fullScreenShowListener = AdShowCallback(
                onFinished,
                AdShowTask(resultFlag, activity, adKey, secondaryKey, adEnabled),
                AdLoadRequest(17),
                0
            )
        )
    }
}
