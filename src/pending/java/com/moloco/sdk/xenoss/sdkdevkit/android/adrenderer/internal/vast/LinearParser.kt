/*
 * Walks one XML element with a pull parser and writes its results into holders and lists owned by
 * the caller instead of returning a value. It first reads the element's skipoffset attribute. It
 * then passes each direct child start tag, chosen by name, to a helper whose result is stored or
 * appended. Deeper events are stepped over, and the walk ends at the element's own end tag.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.IconOffset
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.MediaFile
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

private suspend inline fun linearParse(
    scope: CoroutineScope,
    parser: XmlPullParser,
    skipOffsetTarget: Ref.ObjectRef<IconOffset?>,
    adParametersHolder: Ref.ObjectRef<Any?>,
    durationHolder: Ref.ObjectRef<Any?>,
    mediaFiles: MutableList<MediaFile>,
    trackingEvents: MutableList<Any>,
    videoClicksHolder: Ref.ObjectRef<Any?>,
    strictMode: Boolean,
    icons: MutableList<Any>
) {
    scope.ensureActive()

    // At document start, move to the first tag so the start-tag check below can pass.
    if (parser.isStartDocument()) {
        parser.nextTag()
    }

    // An empty document leaves every holder and list untouched.
    if (parser.eventType == XmlPullParser.END_DOCUMENT) {
        return
    }

    if (!parser.isStartTag()) {
        throw XmlPullParserException("iterateCurrentTagEvents call is allowed only for START_TAG event")
    }

    // Children sit one level deeper; for example, a start depth of 2 puts Duration at depth 3,
    // giving subtreeDepth 1.
    val targetDepth = parser.depth
    while (parser.depth >= targetDepth) {
        val subtreeDepth = parser.depth - targetDepth
        when (subtreeDepth) {
            0 -> {
                when {
                    parser.isStartTag() -> {
                        // A missing skipoffset sets the holder to null, overwriting any earlier
                        // value.
                        skipOffsetTarget.element = parser.attributeValue("skipoffset")?.let { parseSkipOffset(it) }
                    }
                    // The trimmed text is computed but discarded.
                    parser.isText() && parser.text?.isNotBlank() == true -> parser.text.trim()
                    // Returns while still on the end tag, without advancing past it.
                    parser.isEndTag() -> {
                        return
                    }
                }
            }
            // Lists are appended to rather than cleared, so repeated children accumulate, while
            // holders keep only the last value.
            1 -> {
                if (parser.isStartTag()) {
                    when (parser.name) {
                        "Duration" -> durationHolder.element = parser.readText()?.let { value ->
                            parseTimeOffy(value)
                        }
                        "AdParameters" -> adParametersHolder.element = parser.parseImpressions()
                        "MediaFiles" -> mediaFiles.addAll(parser.readMediaFiles())
                        "Icons" -> icons.addAll(parser.parseErrors())
                        "TrackingEvents" -> trackingEvents.addAll(parser.parseNonLinear())
                        "VideoClicks" -> videoClicksHolder.element = parser.parseCppMessage(strictMode)
                    }
                }
            }
            else -> {}
        }
        // Events deeper than direct children fall into the else branch and are passed over one at
        // a time.
        parser.next()
    }
}
