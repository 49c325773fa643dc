package com.selvevik.sms.messages.text.messaging.chat.ads4

import android.content.Context
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

/**
 * The full-screen events of the interstitial that InterstitialLoadCallback shows before a link:
 * once the ad is closed, or could not be shown, the ad is dropped and the link opens in a custom
 * tab, as it does when no ad loads.
 */
class AdFullScreenCallback(
    private val host: DelegatingHandler,
    private val adUrl: String,
) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        openLink()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        openLink()
    }

    private fun openLink() {
        host.payload = null
        CustomTabsIntent.Builder().build().launchUrl(host.target as Context, Uri.parse(adUrl))
    }
}
