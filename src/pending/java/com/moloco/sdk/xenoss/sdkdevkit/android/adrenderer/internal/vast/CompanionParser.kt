package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.Timeline
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

// Walks the events of the current tag and collects its direct <Companion> children.
internal suspend fun XmlPullParser.parseCompanions(companions: ArrayList<Timeline>) = coroutineScope {
    // Stops early if the calling coroutine was already cancelled, before any parser event is
    // consumed.
    ensureActive()
    if (isStartDocument) {
        nextTag()
    }
    // An empty document leaves companions unchanged.
    if (eventType == XmlPullParser.END_DOCUMENT) {
        return@coroutineScope
    }
    if (!isStartTag) {
        throw XmlPullParserException("iterateCurrentTagEvents call is allowed only for START_TAG event")
    }
    val startDepth = depth
    // Depth falls below startDepth only after this tag's end, so the walk stays inside it. A
    // difference of 1 marks a direct child.
    while (depth >= startDepth) {
        val currentCursorLevelDiff = depth - startDepth
        when {
            currentCursorLevelDiff == 0 && !isStartTag -> {
                // Text of the tag itself is trimmed and ignored; its end tag stops the walk.
                if (isText && !text.isNullOrBlank()) {
                    text.trim()
                } else if (isEndTag) {
                    return@coroutineScope
                }
            }
            currentCursorLevelDiff == 1 && isStartTag -> when (name) {
                "Companion" -> {
                    // A null result is skipped, so companions only gains parsed entries.
                    parseMediaFile()?.let { companion -> companions.add(companion) }
                }
            }
        }
        next()
    }
}
