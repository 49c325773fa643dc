package com.selvevik.sms.messages.text.messaging.chat.model

import android.content.Context
import android.net.Uri
import androidx.core.view.inputmethod.InputContentInfoCompat

/** A file attached to a message being composed; images are the kind the sender turns into MMS parts. */
sealed class Attachment {
    /** An image picked from a file (uri) or committed by the keyboard (inputContent). */
    data class Image(
        private val uri: Uri? = null,
        private val inputContent: InputContentInfoCompat? = null
    ) : Attachment() {
        fun getUri(): Uri? = inputContent?.contentUri ?: uri

        fun isGif(context: Context): Boolean {
            val type = inputContent?.description?.getMimeType(0) ?: getUri()?.let { context.contentResolver.getType(it) }
            return type == "image/gif"
        }
    }
}
