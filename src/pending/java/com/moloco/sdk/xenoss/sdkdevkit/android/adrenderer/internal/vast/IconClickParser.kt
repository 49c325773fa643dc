/*
 * Reads an IconClicks element, putting the click-through text into a Ref holder and appending
 * tracking URLs to a list the caller owns. It walks events by depth relative to the start tag and
 * acts on direct children only. It returns on the element's end tag.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast

import java.util.ArrayList
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

/**
 * Parses an <IconClicks> element: the click-through URL goes into [icon],
 * every click-tracking URL is added to [clickTrackers].
 */
internal suspend fun iconClickParser(
    parser: XmlPullParser,
    icon: Ref.ObjectRef<String?>,
    clickTrackers: ArrayList<String>
) {
    currentCoroutineContext().ensureActive()
    if (parser.isStartDocument) parser.nextTag()
    if (parser.eventType == XmlPullParser.END_DOCUMENT) return
    if (!parser.isStartTag) {
        throw XmlPullParserException("iterateCurrentTagEvents call is allowed only for START_TAG event")
    }
    val depth = parser.depth
    while (parser.depth >= depth) {
        when (parser.depth - depth) {
            // Text directly inside IconClicks is trimmed but not stored.
            0 -> if (!parser.isStartTag &&parser.isText && !parser.text.isNullOrBlank()) {
                val value = parser.text.trim()
            } else if (parser.isEndTag) {
                return
            }

            1 -> if (parser.isStartTag) {
                // With several IconClickThrough children the last one's text remains in icon;
                // tracking URLs are appended in document order, and a null readText result adds
                // nothing.
                when (parser.name) {
                    "IconClickThrough" -> icon.element = parser.readText()
                    "IconClickTracking" -> parser.readText()?.let{ clickTrackers.add(it)}
                }
            }
        }
        parser.next()
    }
}
