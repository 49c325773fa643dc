/*
 * Walks one Icon element of a pull parser and writes what it finds into caller-owned ObjectRef
 * holders and a URL list, so the caller reads results from those refs after parse returns. The
 * parser must sit at the start of the document or on the Icon start tag. Attributes are read on
 * the Icon's own start tag and child elements one level deeper, while events nested more deeply
 * match no branch and are stepped over. Parsing ends on the Icon's end tag.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.CompleteEvent
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.CreativeResource
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.HtmlResourceHolder
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.IFrameResourceHolder
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.IconOffset
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

/** Reads the attributes and child elements of an Icon element into the given references. */
internal class VastIconParser(
    private val parser: XmlPullParser,
    private val programField: ObjectRef<String?>,
    private val widthField: ObjectRef<Int?>,
    private val heightField: ObjectRef<Int?>,
    private val apiFrameworkField: ObjectRef<String?>,
    private val offsetField: ObjectRef<IconOffset?>,
    private val durationField: ObjectRef<Long?>,
    private val resourceField: ObjectRef<CreativeResource?>,
    private val iconClicksField: ObjectRef<Any?>,
    private val viewTrackingUrls: MutableList<String>,
) {
    suspend fun parse(scope: CoroutineScope) {
        // Cancellation is checked only here, so a cancelled scope throws before any ref is
        // written.
        scope.ensureActive()
        if (parser.isStartDocument) {
            parser.nextTag()
        }
        // An empty document returns with every ref left unchanged.
        if (parser.eventType == XmlPullParser.END_DOCUMENT) return
        if (!parser.isStartTag) {
            throw XmlPullParserException("iterateCurrentTagEvents call is allowed only for START_TAG event")
        }

        // If the Icon starts at depth 3, its children report depth 4 and its end tag reports depth
        // 3 again, which picks the break below.
        val startDepth = parser.depth

        while (parser.depth >= startDepth) {
            when (parser.depth - startDepth) {
                0 -> {
                    if (parser.isStartTag) {
                        // A missing or unparsable attribute stores null, for example width="abc"
                        // gives null from toIntOrNull.
                        programField.element = parser.attributeOrNull("program")
                        widthField.element = parser.attributeOrNull("width")?.toIntOrNull()
                        heightField.element = parser.attributeOrNull("height")?.toIntOrNull()
                        apiFrameworkField.element = parser.attributeOrNull("apiFramework")
                        offsetField.element = parser.attributeOrNull("offset")?.parseOffset()
                        durationField.element = parser.attributeOrNull("duration")?.parseTimeOffset()
                    } else if (parser.isOptionalText && !parser.text.isNullOrBlank()) {
                        // The trimmed text of the Icon element itself is not used.
                        parser.text.trim()
                    } else if (parser.isEndTag) {
                        // Stopping here leaves the parser on the Icon's end tag.
                        break
                    }
                }
                1 -> if (parser.isStartTag) {
                    // Only the first resource element is kept.
                    if (resourceField.element == null) {
                        // Unrecognised names give null, so a later resource element can still fill
                        // the ref.
                        resourceField.element = when (parser.name) {
                            "HTMLResource" -> parser.parseTitle()?.let { HtmlResourceHolder(it) }
                            "StaticResource" -> parser.parseStaticResource()?.let { CompleteEvent(it) }
                            "IFrameResource" -> parser.parseDescription()?.let { IFrameResourceHolder(it) }
                            else -> null
                        }
                    }

                    // This check runs whether or not a resource was stored, so a later IconClicks
                    // replaces an earlier one while each IconViewTracking text with a non-null
                    // value is appended.
                    when (parser.name) {
                        "IconClicks" -> iconClicksField.element = parser.parseTrackingList()
                        "IconViewTracking" -> parser.readText()?.let(viewTrackingUrls::add)
                    }
                }
            }
            // next rather than nextTag is used, so text events also reach the depth checks above.
            parser.next()
        }
    }
}
