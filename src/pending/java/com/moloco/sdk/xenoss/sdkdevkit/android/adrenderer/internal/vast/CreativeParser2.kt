/*
 * Reads one Creative element from an XmlPullParser and returns its results through the Ref holders
 * passed in, not through a return value. It walks parser events until it reaches the element's own
 * end tag. Attributes are read from the start tag at relative depth zero. Direct children named
 * Linear or CompanionAds are handed to parseCreative or parseImpressions. The parser must sit on
 * the Creative start tag or at document start, and it is left on the matching end tag.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.ElementList
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.SingleElement
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

/**
 * Parses a <Creative> element: stores its id, sequence, adID and apiFramework attributes,
 * and the first Linear or non-empty CompanionAds child found into [linear].
 */
internal suspend fun creativeParser2(
    parser: XmlPullParser,
    creative: Ref.ObjectRef<String?>,
    sequenceHolder: Ref.ObjectRef<Int?>,
    adIdHolder: Ref.ObjectRef<String?>,
    apiFrameworkHolder: Ref.ObjectRef<String?>,
    linear: Ref.ObjectRef<Any?>,
    strict: Boolean,
) {
    // Throws CancellationException if the calling coroutine was cancelled, before any parser
    // events are consumed.
    currentCoroutineContext().ensureActive()
    if (parser.isStartDocument) parser.nextTag()
    if (parser.eventType == XmlPullParser.END_DOCUMENT) return
    if (!parser.isStartTag) {
        throw XmlPullParserException("iterateCurrentTagEvents call is allowed only for START_TAG event")
    }
    // Depth of the Creative start tag; offset 0 is the element itself, offset 1 its direct
    // children, and deeper events match no branch and are only stepped over.
    val depth = parser.depth
    while (parser.depth >= depth) {
        when (parser.depth - depth) {
            0 -> if (parser.isStartTag) {
                // A missing attribute stores null, so every holder is overwritten, even with null.
                creative.element = parser.attributeOrNull("id")
                // An unparsable sequence falls back to 999
                sequenceHolder.element = parser.attributeOrNull("sequence")?.let { it.toIntOrNull() ?: 999 }
                adIdHolder.element = parser.attributeOrNull("adID")
                apiFrameworkHolder.element = parser.attributeOrNull("apiFramework")
            } else if (parser.isText && !parser.text.isNullOrBlank()) {
                val value = parser.text.trim()
            } else if (parser.isEndTag) {
                // Leaves the parser on the Creative end tag, so the caller's own loop steps past
                // it.
                return
            }

            1 -> if (parser.isStartTag) {
                // Only the first child that yields a value is kept: a Linear that parses to null,
                // or a CompanionAds giving an empty list, leaves the slot open, so an empty
                // CompanionAds followed by a Linear stores the Linear.
                if (linear.element == null) {
                    linear.element = when (parser.name) {
                        "Linear" -> parseCreative(parser, strict)?.let { SingleElement(it) }
                        "CompanionAds" -> parseImpressions(parser).takeIf { it.isNotEmpty() }?.let { ElementList(it) }
                        else -> null
                    }
                }
            }
        }
        parser.next()
    }
}
