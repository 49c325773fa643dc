/*
 * Sends POST payloads and plain URL requests in the background with a bounded retry. Each call
 * launches a coroutine in the instance's scope and returns at once. That coroutine checks
 * connectivity and makes up to five attempts, waiting ten seconds after each failure. Both methods
 * share the scope and the static connectivity check, and calls keep no other state between them.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import kotlinx.coroutines.CoroutineScope
import com.selvevik.sms.messages.text.messaging.chat.notification2.Oooo0
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.android_context.AndroidContextUtils
import com.moloco.sdk.internal.android_context.UrlUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class PersistentTransport(
    private val httpClient: com.selvevik.sms.messages.text.messaging.chat.client.BsUTWEAMAI
): HttpTransport {
    /**
     * One scope lives as long as the instance, and launched jobs are neither kept nor cancelled
     * here, so callers never learn whether a send succeeded.
     */
    private val scope = CoroutineScope(Oooo0.HISPj7KHQ7())

    override fun postBytes(
        url: String,
        bytes: ByteArray,
        contentType: com.selvevik.sms.messages.text.messaging.chat.o0ooooo.BsUTWEAMAI,
        requestId: String
    ) {
        scope.launch {
            // Five attempts at most; all five failing costs five 10-second waits, about 50 s plus
            // request time.
            for(i in 0 until 5) {
                val context: Context = AndroidContextUtils.getAppContext(null)
                val isNetworkAvailable = isNetworkAvailable(context)
                MolocoLogger.info("NonPersistentRequest", "Network available: $isNetworkAvailable for non persistent request")

                // Being offline counts as a failed attempt and uses up one of the five tries.
                val isOk = if(isNetworkAvailable) {
                    UrlUtils.sendPayloadRequest(httpClient, url, bytes, contentType, null)
                } else {
                    false
                }

                if(isOk) {
                    break
                } else {
                    // 10 * 1000 ms is 10 s; it also runs after the fifth failure, just before the
                    // loop ends.
                    delay(10 * 1000)
                }
            }
        }
    }

    override fun sendRequest(url: String) {
        // Uses the same retry loop as postBytes, but success comes from
        // UrlUtils.requestUrlSuccess.
        scope.launch {
            for(i in 0 until 5) {
                val context: Context = AndroidContextUtils.getAppContext(null)
                val isNetworkAvailable = isNetworkAvailable(context)
                MolocoLogger.info("NonPersistentRequest", "Network available: $isNetworkAvailable for non persistent request")

                val isOk = if(isNetworkAvailable) {
                    UrlUtils.requestUrlSuccess(httpClient, url)
                } else {
                    false
                }

                if(isOk) {
                    break
                } else {
                    delay(10 * 1000)
                }
            }
        }
    }

    companion object{
        /**
         * Check if the device is connected to the network or not
         *
         * @param context The context of the application
         * @return [Boolean] - `true` if the device is connected and available else `false`
         */
        fun isNetworkAvailable(context: Context): Boolean {
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // A null active network yields null capabilities, which the final ?: turns into false.
            val networkCapabilities = manager.getNetworkCapabilities(manager.activeNetwork)
            return networkCapabilities?.run {
                // Only these three transports count, and an attached but unvalidated Wi-Fi network
                // still returns true.
                hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
            } ?: false
        }
    }
}
