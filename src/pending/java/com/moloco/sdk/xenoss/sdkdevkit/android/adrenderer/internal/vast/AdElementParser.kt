/*
 * Reads one VAST Ad element from a pull parser and reports what it finds through the caller's
 * ObjectRef holders instead of a return value. It takes the id and sequence attributes from the Ad
 * tag. It then walks the tag's events by depth relative to that tag and builds an InlineAd or
 * WrapperAd from a child through VastParsing helpers. The caller reads the holders after parse
 * returns; the parser normally stops on the Ad end tag.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.Ad2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.InlineAd
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.WrapperAd
import java.io.IOException
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

internal object AdElementParser {
    @Throws(XmlPullParserException::class, IOException::class)
    suspend fun parse(
        scope: CoroutineScope,
        parser: XmlPullParser,
        adId: ObjectRef<String?>,
        adIndex: ObjectRef<Int?>,
        builder: ObjectRef<Ad2?>
    ) {
        // Cancellation is checked once, before any event is read, so a cancelled scope throws here
        // with every holder untouched.
        scope.ensureActive()
        if (VastParsing.isStartDocument(parser)) parser.nextTag()
        // Input with no tags returns at once and leaves all three holders as they were.
        if (parser.getEventType() == XmlPullParser.END_DOCUMENT) return

        if (!VastParsing.isStartTag(parser)) throw XmlPullParserException("iterateCurrentTagEvents call is allowed only for START_TAG event")

        // With the Ad tag at depth 2, an InLine child at depth 3 maps to relative depth 1.
        // Anything deeper maps to 2 or more, which no branch handles.
        val startTagDepth = parser.getDepth()
        var currentTagDepth: Int

        while (parser.getDepth() >= startTagDepth) {
            currentTagDepth = parser.getDepth() - startTagDepth
            when (currentTagDepth) {
                // The Ad tag itself
                0 -> {
                    if (VastParsing.isStartTag(parser)) {
                        adId.element = VastParsing.attributeOrNull(parser, "id")
                        val attrValue = VastParsing.attributeOrNull(parser, "sequence")
                        // An unparsable sequence falls back to 999
                        adIndex.element = if (attrValue != null) {
                            // For example, sequence="2" gives 2, sequence="x" gives 999, and a
                            // missing attribute gives null.
                            attrValue.toIntOrNull() ?: 999
                        } else {
                            null
                        }
                    } else if (VastParsing.isText(parser)) {
                        val text: String? = parser.getText()
                        if (text != null && !text.isBlank()) {
                            parser.getText().trim().toString()
                        }
                    }
                    // At relative depth 0 this end tag can only be the Ad's own closing tag, so
                    // the walk stops on it.
                    if (VastParsing.isEndTag(parser)) return
                }

                // Only the first InLine or Wrapper child is taken
                1 -> {
                    if (VastParsing.isStartTag(parser)) {
                        // A holder that the caller passes in already filled blocks every child
                        // here.
                        if (builder.element == null) {
                            when(parser.getName()){
                                "InLine" -> {
                                    builder.element = InlineAd(VastParsing.parseAdSystemNode(parser))
                                }
                                "Wrapper" -> {
                                    // If parseWrapperNode yields null, the builder stays null, so
                                    // a later InLine or Wrapper sibling can still fill it.
                                    builder.element = VastParsing.parseWrapperNode(parser)?.let {
                                        WrapperAd(it)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Each event, including those inside children, passes here. After a helper returns,
            // this moves on from wherever the helper left the parser.
            parser.next()
        }
    }

}
