/*
 * Collects the direct Creative children of the XML element the pull parser is positioned on,
 * passing each one to parseCreative and appending every non-null result to the caller's list.
 * Depth relative to the starting element separates direct children from deeper descendants. The
 * loop moves forward one event at a time and stops at the starting element's own end tag or at end
 * of document.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.Creative
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

internal object VastCreativeParser {

    // Collects every direct <Creative> child of the current tag.
    suspend fun parseCreatives(
        scope: CoroutineScope,
        parser: XmlPullParser,
        strict: Boolean,
        creatives: MutableList<Creative>
    ) {
        // Cancellation is checked only once, before any parsing, and not again for each element.
        scope.ensureActive()
        // On a fresh parser this step lets the START_TAG precondition below be met.
        if (parser.isStartDocument) {
            // Ensure the XPP instance is ready
            parser.nextTag() // this brings a cursor to either end-of-document or first tag occurrence
        }
        val eventType = parser.eventType
        if (eventType == XmlPullParser.END_DOCUMENT) {
            // Jump to end
            return
        }

        if (!parser.isStartTag) {
            throw XmlPullParserException("iterateCurrentTagEvents call is allowed only for START_TAG event")
        }
        // If the container is at depth 2, Creative children sit at depth 3 (relative 1) and their
        // contents at depth 4 or more, which no branch handles.
        val startingLevel = parser.depth
        while (parser.depth >= startingLevel) {
            val relativeLevel = parser.depth - startingLevel

            when (relativeLevel) {
                0 -> {
                    if (!parser.isStartTag) {
                        if (parser.isText && !parser.text.isNullOrBlank()) {
                            parser.text.trim()
                        } else if (parser.isEndTag) {
                            // At relative level 0, an end tag can only be the container's closing
                            // tag, so parsing of this element is finished.
                            return // Jump to end
                        }
                    }
                }
                1 -> {
                    if (parser.isStartTag) {
                        val isCreativeTag = (parser.name == "Creative")
                        if (isCreativeTag) {
                            val creative = parseCreative(parser, strict)
                            if (creative != null) {
                                creatives.add(creative)
                            }
                        }
                    }
                }
            }
            // Advances exactly one event per pass, so the depth check above sees every event.
            parser.next()
        }
    }
}
