/*
 * Reads one VAST Inline element from an XmlPullParser and stores the results in the holders and
 * lists the caller passes in. It walks events one at a time and measures each event's depth
 * against the starting tag. At the starting level it only looks for the closing tag. Direct
 * children are sent by name to helper parsers, and deeper events are passed over. The caller reads
 * the holders after the call finishes.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.Impression
import kotlin.jvm.internal.Ref.ObjectRef
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

/** Parses a VAST Inline node, storing parsed values in the given holders and lists. */
internal suspend fun parseVastInline(
    parser: XmlPullParser,
    adSystemHolder: ObjectRef<String?>,
    adTitleHolder: ObjectRef<String?>,
    descriptionHolder: ObjectRef<String?>,
    advertiserHolder: ObjectRef<String?>,
    pricingHolder: ObjectRef<PricingInfo?>,
    impressions: MutableList<Impression>,
    errors: MutableList<String>,
    creatives: MutableList<VastCreative>,
) {
    if (parser.isStartDocument()) {
        parser.nextTag()
    }
    // An empty document returns at once, leaving every holder and list as the caller passed them.
    if (parser.eventType == XmlPullParser.END_DOCUMENT) return
    if (!parser.isStartTag()) {
        throw XmlPullParserException("iterateCurrentTagEvents call is allowed only for START_TAG event")
    }
    val startTagDepth = parser.depth
    while (parser.depth >= startTagDepth) {
        // Example: if Inline starts at depth 3, its AdTitle child starts at depth 4, which gives
        // 1.
        val relativeDepth = parser.depth - startTagDepth
        when (relativeDepth) {
            0 -> {
                if (!parser.isStartTag()) {
                    // Text directly inside the tag is trimmed but not used.
                    if (parser.isText() && !parser.text.isNullOrBlank()) {
                        parser.text.trim()
                    } else if (parser.isEndTag()) {
                        return
                    }
                }
            }
            1 -> {
                if (parser.isStartTag()) {
                    // Unknown child names are ignored. A repeated single-value child overwrites
                    // its holder, while Impression, Error and Creatives entries add up.
                    when (parser.name) {
                        "AdSystem" -> adSystemHolder.element = parseAdSystem(parser)
                        "AdTitle" -> adTitleHolder.element = parser.readText()
                        "Description" -> descriptionHolder.element = parser.readText()
                        "Advertiser" -> advertiserHolder.element = parser.readText()
                        "Pricing" -> pricingHolder.element = parseMediaFilesNode(parser)
                        "Impression" -> parseSurvey(parser)?.let { impressions.add(it) }
                        "Error" -> parser.readText()?.let { errors.add(it) }
                        "Creatives" -> creatives.addAll(parseTrackingUrls(parser, true))
                    }
                }
            }
        }
        parser.next()
    }
}
