/*
 * Handles the result of an interstitial load for a host that holds the ad in its payload: on
 * success the ad is stored, given a full-screen callback bound to the same URL, and shown at once;
 * on failure the URL opens in a custom tab and the payload is cleared.
 */
package com.selvevik.sms.messages.text.messaging.chat.ads4

import android.app.Activity
import android.content.Context
import android.net.Uri
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.selvevik.sms.messages.text.messaging.chat.utils.UiUtils
import androidx.browser.customtabs.CustomTabsIntent

class InterstitialLoadCallback(
    private val host: DelegatingHandler,
    private val adUrl: String,
) : InterstitialAdLoadCallback() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        // Without an ad, the URL is opened directly in a custom tab
        CustomTabsIntent.Builder().build().launchUrl((host.target as Context), Uri.parse(adUrl))


        UiUtils.logError("Failed to load interstitial ad: ", loadAdError.message, "AdHandler")
        host.payload = null
    }

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        host.payload = interstitialAd
        interstitialAd.fullScreenContentCallback = AdFullScreenCallback(
            host, adUrl
        )
        val pendingAd = (host.payload as InterstitialAd?)
        // The host's target must be an Activity here; any other object makes the casts throw
        // ClassCastException.
        pendingAd?.show((host.target as Context) as Activity)
    }
}
