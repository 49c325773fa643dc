/*
 * Walks a VideoClicks element and sorts its direct children by tag name: ClickThrough fills a
 * single ref, while ClickTracking and CustomClick each append to their own list. Each of these
 * children is handed to parseCompanion at its start tag. Other tags and deeper levels are ignored
 * until the element's end tag returns.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.TrackingUrl
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

internal suspend fun XmlPullParser.parseVideoClicks(
    scope: CoroutineScope,
    clickThrough: Ref.ObjectRef<TrackingUrl?>,
    clickTrackings: ArrayList<TrackingUrl>,
    customClicks: ArrayList<TrackingUrl>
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

    // Example: with VideoClicks at depth 3, a ClickThrough start tag has depth 4 (relative 1) and
    // is handled, a tag inside it at depth 5 is skipped, and the closing VideoClicks tag at depth
    // 3 ends the loop.
    val startDepth = depth

    while (depth >= startDepth) {
        val relativeDepth = depth - startDepth

        when (relativeDepth) {
            0 -> { // Root element
                when {
                    isStartTag -> {}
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
                            "ClickThrough" -> {
                                // Assigned rather than appended, so a later ClickThrough replaces
                                // an earlier one, even with null.
                                clickThrough.element = parseCompanion()
                            }
                            "ClickTracking" -> {
                                parseCompanion()?.let(clickTrackings::add)
                            }
                            "CustomClick" -> {
                                parseCompanion()?.let(customClicks::add)
                            }
                        }
                    }
                }
            }
            // Deeper levels are skipped.
        }

        next()
    }
}
