package com.selvevik.sms.messages.text.messaging.chat.model

import android.content.ContentUris
import android.net.Uri
import androidx.annotation.Keep

/**
 * One part of an MMS (row of mms_part; also kept as JSON in a message's parts). data holds the part's
 * content URI or file path where the phone's MMS store gave one.
 */
@Keep
data class MmsPart(
    var id: Long = 0,
    var messageId: Long = 0,
    var type: String = "",
    var seq: Int = 0,
    var name: String? = null,
    var text: String? = null,
    var data: String? = null
) {
    /** The part in the phone's MMS store, content://mms/part/<id>. */
    val uri: Uri
        get() = ContentUris.withAppendedId(Uri.parse("content://mms/part"), id)

    /** The text of a text part, the file name of a media part, nothing for the SMIL layout. */
    val summary: String?
        get() = when (type) {
            "text/plain" -> text
            "application/smil" -> null
            else -> name
        }
}
