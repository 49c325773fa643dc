package com.selvevik.sms.messages.text.messaging.chat.dao

import androidx.sqlite.SQLiteConnection

/**
 * Kind 0 updates a message's metadata row (otp code, language, category); the library
 * case of the R8 group (kind 1, an ad SDK's download headers) stays out, in its companion file (README).
 */
class ChunkedDownloadCallback : Function1<Any?, Any?> {
    /**
     * Fields are shared by both kinds. In kind 0, position holds contentId, payload the language,
     * limit the category and text the code.
     */
    @JvmField val kind: Int
    @JvmField val position: Long
    @JvmField val payload: Any?
    @JvmField val limit: Int
    @JvmField val text: String?

    constructor(otpCode: String, messageLanguage: String, messageCatType: Int, contentId: Long) {
        kind = 0
        text = otpCode
        payload = messageLanguage
        limit = messageCatType
        position = contentId
    }

    override fun invoke(p1: Any?): Any? {
        // Only kind 0 is created here; the header branch is in the library cases.
        when (kind) {
            0 -> {
                val otpCode = text as String
                val messageLanguage = payload as String
                val messageCatType = limit
                val contentId = position
                val connection = p1 as SQLiteConnection
                val statement = connection.prepare(
                    "UPDATE messages_table SET otpCode = ?, messageLanguage = ?, messageCatType = ? WHERE contentId = ?"
                )
                // The statement is closed in finally, so it is released even if a bind or step
                // throws.
                try {
                    statement.bindText(1, otpCode)
                    statement.bindText(2, messageLanguage)
                    statement.bindLong(3, messageCatType.toLong())
                    statement.bindLong(4, contentId)
                    // If no row has this contentId, nothing changes and no error is raised.
                    statement.step()
                } finally {
                    statement.close()
                }
                return Unit
            }
            else -> return Unit
        }
    }
}
