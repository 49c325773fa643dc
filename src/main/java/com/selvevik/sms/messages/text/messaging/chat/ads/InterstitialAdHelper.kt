package com.selvevik.sms.messages.text.messaging.chat.ads

import com.selvevik.sms.messages.text.messaging.chat.adlisteners.showInterstitialWithBackup
import com.selvevik.sms.messages.text.messaging.chat.base_module.activity.MessageBaseActivity

/**
 * The screens' form of the interstitial call: shows the interstitial of [actName] from the slot
 * [adFrom] (its main id, else a loaded backup) and runs [onAdClosed] when it closes, or at once
 * when none is loaded or [isEnabled] is false; that flow reports a failed show through the same
 * close callback, so [onAdFailed] (which the callers give the same work) is not needed here.
 */
object InterstitialAdHelper {
    @JvmStatic
    fun showInterstitialAd(
        activity: MessageBaseActivity,
        actName: String,
        adFrom: String,
        reportEnabled: Boolean,
        showAdLoader: Boolean,
        isEnabled: Boolean,
        excludeCache: Boolean,
        onAdClosed: () -> Any?,
        onAdFailed: () -> Any?
    ) {
        showInterstitialWithBackup(activity, onAdClosed, actName, adFrom, isEnabled)
    }
}
