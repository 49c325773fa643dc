/*
 * Builds a default ad request and loads it into the given banner view from a coroutine, switching
 * to the main dispatcher for the load.
 */
package com.selvevik.sms.messages.text.messaging.chat.ads4

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal object BannerAdLoader {
    suspend fun loadBannerAd(adView: AdView) {
        val adRequest = AdRequest.Builder().build()

        // The banner is loaded on the main thread
        withContext(Dispatchers.Main) {
            adView.loadAd(adRequest)
        }
    }
}
