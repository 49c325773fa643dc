package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.MediaFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

/**
 * Parses the media files available section of the [XmlPullParser], which is expected to be
 * of shape:
 * ```
 * <MediaFiles>
 *     <MediaFile ... />
 *     <MediaFile ... />
 * </MediaFiles>
 * ```
 *
 * @param parser The XML pull parser.
 * @param scope The parser coroutine scope, used for cancellation.
 * @param mediaFiles The list of parsed [MediaFile] files.
 */
internal suspend inline fun parseMediaFiles(
    scope: CoroutineScope,
    parser: XmlPullParser,
    mediaFiles: MutableList<MediaFile>,
) {
    // Cancellation is checked once, on entry, not per MediaFile.
    scope.ensureActive()

    if (parser.isStartDocument()) {
        parser.nextTag()
    }

    // An empty document yields no files and no error.
    if (parser.eventType == XmlPullParser.END_DOCUMENT) {
        return
    }

    if (!parser.isStartTag()) {
        throw XmlPullParserException("iterateCurrentTagEvents call is allowed only for START_TAG event")
    }

    // Depth of MediaFiles. Its children sit one level below, and grandchildren are skipped.
    val targetDepth = parser.depth
    while (parser.depth >= targetDepth) {
        val subtreeDepth = parser.depth - targetDepth
        when (subtreeDepth) {
            0 -> {
                when {
                    parser.isStartTag() -> {}
                    parser.isText() && !parser.text.isNullOrBlank() -> parser.getText().trim()
                    // Returns while still on the closing MediaFiles tag.
                    parser.isEndTag() -> return
                }
            }
            1 -> {
                // Entries for which parseIcon returns null are dropped, so the list may hold fewer
                // items than there are tags.
                if (parser.isStartTag()) {
                    when (parser.name) {
                        "MediaFile" -> parser.parseIcon()?.let { mediaFile ->
                            mediaFiles.add(mediaFile)
                        }
                    }
                }
            }
        }

        parser.next()
    }
}
