/*
 * Sends each tracking URL in the list through the persistent transport. When both the event
 * tracker and session info are present, the tracker rewrites the URL with session parameters
 * first. The URL's macros are then filled from the error, sequence and query values that were
 * given. A fresh cache-busting value is made for each URL, and any macros left over are cleared.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast

import com.moloco.sdk.internal.services.events.EventTracker
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.VastError
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.SessionInfo
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.SessionParams
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentTransport2
import java.net.URLEncoder
import kotlin.random.Random

internal class VastTrackingSender2(
    private val urls: List<String>,
    private val events: EventTracker?,
    private val coreServices: SessionInfo?,
    private val transport: VastTrackingSender,
    private val extras: List<Any>,
    private val tracking: VastError?,
    private val sequence: Int?,
    private val queryValue: String?
) {

    suspend fun run() {
        for (entry in urls) {
            val url = entry

            // If either the tracker or the session info is null, the URL is used unchanged.
            val sendUrl = if (events != null && coreServices != null) {
                val timeMs = System.currentTimeMillis()
                val session = SessionParams(coreServices, null, null, extras)
                events.prepareUrl(timeMs, session, url)
            } else {
                url
            }

            // Random value padded to eight digits
            val clientTsUtc = String.format("%08d", Random.nextInt())
            var traffic = sendUrl
            if (tracking != null) {
                // The numeric error code is substituted as its decimal string.
                traffic = errorCodeMacro.replace(traffic, tracking.code.toString())
            }
            if (sequence != null) {
                // The content and media playhead macros both get the same formatted sequence
                // value.
                traffic = mediaPlayheadMacro.replace(contentPlayheadMacro.replace(traffic, formatPlayhead(sequence)), formatPlayhead(sequence))
                traffic = breakPositionMacro.replace(traffic, "-1")
            }
            if (queryValue != null) {
                // If encoding fails, the asset macro is cleared with an empty string and the URL
                // is still sent.
                val enc = try {
                    URLEncoder.encode(queryValue, "UTF-8")
                } catch (_: Exception) {
                    ""
                }
                traffic = assetUriMacro.replace(traffic, enc)
            }

            traffic = cacheBustingMacro.replace(traffic, clientTsUtc)
            // This runs after every specific substitution, so those values are filled in before
            // the leftover macros are blanked.
            traffic = remainingMacros.replace(traffic, "")

            (transport.persistentRequest as PersistentTransport2).send(traffic)
        }
    }
}
