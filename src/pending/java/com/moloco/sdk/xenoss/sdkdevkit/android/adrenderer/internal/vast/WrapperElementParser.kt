/*
 * Reads one VAST Wrapper element from a pull parser and adds what it finds to holders and lists
 * owned by the caller, instead of returning a value. It reads followAdditionalWrappers from the
 * Wrapper tag, then sends each direct child start tag, by name, to a VastParsing helper. AdSystem
 * and VASTAdTagURI overwrite their holders, while Error, Impression and Creatives append to lists
 * that are never cleared here. The walk tracks depth relative to the Wrapper tag and returns on
 * that tag's end.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.Impression
import java.io.IOException
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

internal object WrapperElementParser {
    @Throws(XmlPullParserException::class, IOException::class)
    suspend fun parse(
        scope: CoroutineScope,
        parser: XmlPullParser,
        followAdditionalWrappers: ObjectRef<Boolean?>,
        vastAdTagUri: ObjectRef<String?>,
        adSystem: ObjectRef<String?>,
        impressions: ArrayList<Impression>,
        errors: ArrayList<String>,
        trackingUrls: ArrayList<Any?>
    ) {
        // Cancellation is checked once, before reading, so a cancelled scope throws with nothing
        // added.
        scope.ensureActive()
        if (VastParsing.isStartDocument(parser)) parser.nextTag()
        // Input with no tags returns with every holder and list unchanged.
        if (parser.getEventType() == XmlPullParser.END_DOCUMENT) return

        if (!VastParsing.isStartTag(parser)) throw XmlPullParserException("iterateCurrentTagEvents call is allowed only for START_TAG event")

        // Child tags of the Wrapper sit at relative depth 1, and their own contents at 2 or more,
        // which no branch handles.
        val startTagDepth = parser.getDepth()
        var currentTagDepth: Int

        while (parser.getDepth() >= startTagDepth) {
            currentTagDepth = parser.getDepth() - startTagDepth
            when (currentTagDepth) {
                // The Wrapper tag itself
                0 -> {
                    if (VastParsing.isStartTag(parser)) {
                        // For example, "TRUE" gives true, "yes" gives false, and a missing
                        // attribute gives null.
                        followAdditionalWrappers.element =
                            VastParsing.attributeOrNull(parser, "followAdditionalWrappers")?.toBoolean()
                    } else if (VastParsing.isText(parser)) {
                        val text: String? = parser.getText()
                        if (text != null && !text.isBlank()) {
                            parser.getText().trim().toString()
                        }
                    }
                    // This end tag at relative depth 0 is the Wrapper's own, so parsing returns on
                    // it.
                    if (VastParsing.isEndTag(parser)) return
                }

                // Direct children of the Wrapper tag
                1 -> {
                    if (VastParsing.isStartTag(parser)) {
                        // Child names not listed below, and end or text events at this depth, have
                        // no effect.
                        when (parser.getName()) {
                            "AdSystem" -> {
                                // A repeated AdSystem or VASTAdTagURI child replaces the earlier
                                // value, so the last one wins.
                                adSystem.element = VastParsing.parseAdSystem(parser)
                            }
                            "VASTAdTagURI" -> {
                                vastAdTagUri.element = VastParsing.readText(parser)
                            }
                            "Error" -> {
                                // Null results are dropped, so errors gets only non-null texts, in
                                // document order.
                                VastParsing.readText(parser)?.let { errors.add(it) }
                            }
                            "Impression" -> {
                                VastParsing.parseSurvey(parser)?.let{
                                    impressions.add(it)
                                }
                            }
                            "Creatives" -> {
                                // Every item the helper returns is appended unfiltered, since the
                                // list accepts nulls. A second Creatives child adds more items
                                // rather than replacing them.
                                trackingUrls.addAll(VastParsing.parseTrackingUrls(parser, useCdata = false))
                            }
                        }

                    }
                }
            }
            // After a helper returns, this advances from wherever the helper left the parser.
            parser.next()
        }
    }

}
