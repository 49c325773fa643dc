/*
 * Reloads the fragment's native ad on a fixed period until the given scope stops being active. It
 * waits delaySeconds before the first pass. Each pass needs a validated internet connection and no
 * ad-free setting. Only the small_native or big_native placements (case ignored), in the message
 * app, lead to loadNativeAd, and any other placement just cycles through the waits.
 */
package com.selvevik.sms.messages.text.messaging.chat.extrafeature

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.AppDisplaySettings
import com.selvevik.sms.messages.text.messaging.chat.fragments.MessengerFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal class NativeAdRefreshLoop(
    private val delaySeconds: Long,
    private val fragment: MessengerFragment,
    private val placement: String,
) {

    suspend fun run(scope: CoroutineScope) {
        if (scope.isActive) {

            // The value is converted from seconds to milliseconds, for example 30 becomes 30000
            // ms.
            delay(delaySeconds * 1000L)

            while (true) {
                fragment.activity?.let {
                    val connectivityManager =
                        it.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    // With no active network only this pass is skipped, and the loop still goes on
                    // to the next delay.
                    val network = connectivityManager.activeNetwork ?: return@let
                    val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
                    if (networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true &&
                        networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) &&
                        !AppDisplaySettings(it).isAdsFree()
                    ) {
                        when {
                            placement.equals("small_native", true) ||
                                    placement.equals("big_native", true) -> {
                                if (fragment.activity!!.isMessageApp()) {
                                    fragment.loadNativeAd()
                                }
                            }
                        }
                    }
                }
                // The loop ends here once the scope is inactive. delay also throws if the calling
                // coroutine is cancelled.
                if (!scope.isActive) {
                    break
                }
                delay(delaySeconds * 1000L)
            }
        }
    }
}
