/*
 * Walks a VAST root element, storing its version attribute and the text of a direct Error child in
 * the caller's refs. Each non-null parseCreativeTracking result for a direct Ad child is appended
 * to the result list. Children nested deeper than one level are not inspected, and the walk stops
 * at the root's end tag.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.Ad
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

internal suspend fun XmlPullParser.parseVast(
    scope: CoroutineScope,
    result: ArrayList<Ad>,
    version: Ref.ObjectRef<String?>,
    error: Ref.ObjectRef<String?>
) {
    // Throws CancellationException if the scope is already cancelled; this function checks only
    // once, at entry.
    scope.ensureActive()

    if (isStartDocument) {
        nextTag()
    }

    // An empty document leaves result, version and error unchanged.
    if (eventType == XmlPullParser.END_DOCUMENT) {
        return
    }

    if (!isStartTag) {
        throw XmlPullParserException("iterateCurrentTagEvents call is allowed only for START_TAG event")
    }

    val startDepth = depth

    while (depth >= startDepth) {
        val relativeDepth = depth - startDepth

        when (relativeDepth) {
            0 -> { // Root element
                when {
                    isStartTag -> {
                        version.element = attributeOrNull("version")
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
                            "Ad" -> {
                                parseCreativeTracking()?.let(result::add)
                            }
                            "Error" -> {
                                error.element = readText()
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
