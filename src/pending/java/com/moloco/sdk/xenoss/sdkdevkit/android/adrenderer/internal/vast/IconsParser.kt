/*
 * Collects the Icon children of an Icons element into a caller-supplied list. It walks events by
 * depth relative to the start tag. Only direct children named Icon go to parseCreativeSettings,
 * and those returning null are dropped. Other children and deeper events are stepped over.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.CreativeDetails
import java.util.ArrayList
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

/**
 * Parses an <Icons> element and adds every parsed <Icon> child to [icons].
 */
internal suspend fun iconsParser(
    parser: XmlPullParser,
    icons: ArrayList<CreativeDetails>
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
            0 -> if (!parser.isStartTag &&parser.isText && !parser.text.isNullOrBlank()) {
                val value = parser.text.trim()
            } else if (parser.isEndTag) {
                // Returns on the Icons end tag, leaving the parser positioned on it.
                return
            }

            1 -> if (parser.isStartTag && parser.name == "Icon") {
                parseCreativeSettings(parser)?.let { icons.add(it) }
            }
        }
        // Advances one event at a time, so events nested two or more levels down match no branch.
        parser.next()
    }
}
