/*
 * Holds the arguments for one of two callbacks and runs that callback when invoked with the object
 * it works on. The constructor used fixes kind, and the same five fields are reused with different
 * meanings per kind, so invoke reads them back under the names its branch needs. Kind 0 is called
 * with a SQLite connection and runs one parameterised update. Kind 1 is called with a header
 * builder and appends the headers for one byte range.
 */
package com.selvevik.sms.messages.text.messaging.chat.dao

import com.selvevik.sms.messages.text.messaging.chat.download.EventProcessor
import com.selvevik.sms.messages.text.messaging.chat.http.HeaderBuilder
import com.selvevik.sms.messages.text.messaging.chat.http.HttpHeaders
import kotlin.Unit
import androidx.sqlite.SQLiteConnection
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.OooO0o

/**
 * The R8 group {@link ChunkedDownloadCallback} as it stood, with its library case (kind 1, the Moloco SDK's chunked
 * media download headers), moved here intact; nothing in the app creates kind 1, so this file stays out of the build.
 * Kind 0 updates a message's metadata row; kind 1 adds the range and validator
 * headers for one chunk of a media download.
 */
class ChunkedDownloadCallbackLibraryCases : Function1<Any?, Any?> {
    /**
     * Set only by the constructors: 0 for the metadata update and 1 for the download headers.
     * Neither constructor produces any other value.
     */
    @JvmField val kind: Int
    /**
     * The start byte for kind 1, or the row's contentId for kind 0.
     */
    @JvmField val position: Long
    @JvmField val payload: Any?
    @JvmField val limit: Int
    /**
     * The validator for kind 1, which may be null. For kind 0 it is the one-time code, never null
     * there because that constructor takes a non-null String.
     */
    @JvmField val text: String?

    constructor(startByte: Long, downloader: EventProcessor, totalLength: Int, validator: String?) {
        kind = 1
        position = startByte
        payload = downloader
        limit = totalLength
        text = validator
    }

    /**
     * The fields are filled in a different order here, but each one still carries the value that
     * invoke reads for kind 0.
     */
    constructor(otpCode: String, messageLanguage: String, messageCatType: Int, contentId: Long) {
        kind = 0
        text = otpCode
        payload = messageLanguage
        limit = messageCatType
        position = contentId
    }

    /**
     * p1 must match kind: a SQLiteConnection for 0 or a HeaderBuilder for 1. Both branches return
     * Unit.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val otpCode = text as String
                val messageLanguage = payload as String
                val messageCatType = limit
                val contentId = position
                val connection = p1 as SQLiteConnection
                // Placeholders are bound in order 1 to 4 below. A contentId that matches no row
                // updates nothing and raises no error.
                val statement = connection.prepare(
                    "UPDATE messages_table SET otpCode = ?, messageLanguage = ?, messageCatType = ? WHERE contentId = ?"
                )
                try {
                    statement.bindText(1, otpCode)
                    statement.bindText(2, messageLanguage)
                    statement.bindLong(3, messageCatType.toLong())
                    statement.bindLong(4, contentId)
                    // A single step executes the UPDATE, which returns no rows.
                    statement.step()
                } finally {
                    // Closing in finally releases the statement even when a bind or the step
                    // throws.
                    statement.close()
                }
                return Unit
            }
            else -> {
                val headers = p1 as HeaderBuilder
                val startByte = position
                // The range ends at startByte plus the config's HISPj7KHQ7 value, capped at limit.
                // With startByte 0, HISPj7KHQ7 1000 and limit 5000 the result is bytes=0-1000,
                // while startByte 4500 gives bytes=4500-5000.
                val range = "bytes=" + startByte + "-" + Math.min(
                    startByte + ((payload as EventProcessor).config as OooO0o).HISPj7KHQ7,
                    limit.toLong()
                )
                MolocoLogger.info("ChunkedMediaDownloader", "Adding " + HttpHeaders.range() + " header: " + range)
                headers.append(HttpHeaders.range(), range)
                val validator = text
                // Without a validator only the range header is sent. With one, the same value is
                // appended under two header names, each logged first.
                if (validator != null) {
                    MolocoLogger.info(
                        "ChunkedMediaDownloader",
                        "Adding " + HttpHeaders.validatorHeader() + " header: " + validator
                    )
                    headers.append(HttpHeaders.validatorHeader(), validator)
                    MolocoLogger.info(
                        "ChunkedMediaDownloader",
                        "Adding " + HttpHeaders.entityTagHeader() + " header: " + validator
                    )
                    headers.append(HttpHeaders.entityTagHeader(), validator)
                }
                return Unit
            }
        }
    }
}
