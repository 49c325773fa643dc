/*
 * Reads the children of the current XML element one event at a time and, for each direct Tracking
 * child, appends the non-null result of parseLinearNode to the caller's list. Nested elements
 * below the first level are passed over, and the function returns on the element's own end tag.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.Tracking
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

// Collects the Tracking children of the current tag
internal suspend fun XmlPullParser.parseTrackings(
    scope: CoroutineScope,
    trackings: ArrayList<Tracking?>
) {
    scope.ensureActive()

    if (isStartDocument) {
        nextTag()
    }

    if (eventType == XmlPullParser.END_DOCUMENT) {
        return
    }

    if (!isStartTag) {
        throw XmlPullParserException("iterateCurrentTagEvents call is allowed only for START_TAG event")
    }

    // Depth is fixed at the opening tag. An end tag shares its start tag's depth, so relative
    // depth 0 together with an end tag means the element is closed.
    val startDepth = depth

    while (depth >= startDepth) {
        val relativeDepth = depth - startDepth

        when (relativeDepth) {
            0 -> { // Root element
                when {
                    isStartTag -> {

                    }
                    isText && !text.isNullOrBlank() -> {
                        text.trim()
                    }
                    isEndTag -> {
                        return
                    }
                }
            }
            1 -> { // Initial body
                when {
                    isStartTag -> {
                        when (name) {
                            "Tracking" -> parseLinearNode()?.let(trackings::add)
                        }
                    }
                }
            }
        }

        next()
    }
}
