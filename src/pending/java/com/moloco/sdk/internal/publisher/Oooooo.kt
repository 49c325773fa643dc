/*
 * Builds a billing URL from the delay and the request's value, then hands it as a string to a
 * persistent transport; send suspends, so it must be called from a coroutine.
 */
package com.moloco.sdk.internal.publisher

import android.net.Uri
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.R7N8DF4OVS
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.OooO0o

internal class Oooooo(
    private val context: OoooooO,
    private val delayMillis: Long,
    private val request: OooOo0
) {
    suspend fun send() {
        val burl = context.OooOo0o.Wja3o2vx62(delayMillis, R7N8DF4OVS.HISPj7KHQ7, request.HISPj7KHQ7)
        val tracker = context.OooOoOO
        // Hand the billing URL to the persistent transport; failures are only logged
        try {
            val uri = Uri.parse(burl)
            // A transport that is not an OooO0o throws ClassCastException on the cast below, and
            // the catch logs it.
            val transport = tracker.HISPj7KHQ7
            (transport as OooO0o).a(uri.toString())
        } catch (e: Exception) {
            MolocoLogger.error("BUrlTrackerImpl", e.toString())
        }
    }
}
