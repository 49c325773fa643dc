/*
 * Turns a Message into a multi-line text of its type, sender or recipient and timestamps, using
 * string resources from the given Context and the DateFormatter for times. For an SMS, the address
 * comes from the message itself. For an MMS, the addresses are read from the PDU that PduPersister
 * loads for the message's uri through the companion helper. A line is added only when its value is
 * present.
 */
package com.selvevik.sms.messages.text.messaging.chat.details

import android.content.Context
import com.selvevik.sms.messages.text.messaging.chat.utils2.DateFormatter
import com.selvevik.sms.messages.text.messaging.chat.R
import com.google.android.mms.pdu_alt.MultimediaMessagePdu
import com.google.android.mms.pdu_alt.PduPersister
import com.selvevik.sms.messages.text.messaging.chat.model.Message

/**
 * Builds a readable summary of a message's type, addresses and dates.
 */
class MessageDetailsBuilder(
    private val context: Context,
    private val dateFormatterMsg: DateFormatter
) {

    /**
     * Which lines appear depends on isMe. An outgoing SMS shows its address as To, and an incoming
     * one shows it as From. Dates must be positive to be shown, so an incoming message with
     * dateSent 0 and date 1700 gets only a Received line.
     */
    fun buildDetails(message: Message): String {

        val builder = StringBuilder()

        // A blank type adds no line; a non-blank type is shown uppercased.
        message.type.takeUnless { it.isBlank() }?.let {
            builder.appendLine(context.getString(R.string.compose_details_type, it.uppercase()))
        }

        if (message.isSms) {
            message.address.takeUnless { it.isBlank() || message.isMe }?.let {
                builder.appendLine(context.getString(R.string.compose_details_from, it))
            }
            message.address.takeUnless { it.isBlank() || !message.isMe }?.let {
                builder.appendLine(context.getString(R.string.compose_details_to, it))
            }
        } else {
            // The PDU load and cast run inside runCatching; a failure leaves out the MMS address
            // lines.
            runCatching {
                getMultimediaPdu(this, message)
            }.onFailure { it.printStackTrace() }.getOrNull()?.let { pdu ->
                pdu.from?.string?.takeUnless { it.isBlank() }?.let {
                    builder.appendLine(context.getString(R.string.compose_details_from, it))
                }
                // Recipients are joined with semicolons, so addresses a and b give "a;b". A null
                // to array skips the line.
                pdu.to?.map { it.string }?.joinToString(";")
                    ?.takeUnless { it.isBlank() }?.let {
                        builder.appendLine(context.getString(R.string.compose_details_to, it))
                    }
            }
        }

        // For an outgoing message, date is shown as Sent and dateSent as Delivered. For an
        // incoming one, dateSent is shown as Sent and date as Received.
        message.date.takeIf { it > 0 && message.isMe }?.let {
            builder.appendLine(context.getString(R.string.compose_details_sent, dateFormatterMsg.formatTimestamp(it)))
        }
        message.dateSent.takeIf { it > 0 && !message.isMe }?.let {
            builder.appendLine(context.getString(R.string.compose_details_sent, dateFormatterMsg.formatTimestamp(it)))
        }
        message.date.takeIf { it > 0 && !message.isMe }?.let {
            builder.appendLine(context.getString(R.string.compose_details_received, dateFormatterMsg.formatTimestamp(it)))
        }
        message.dateSent.takeIf { it > 0 && message.isMe }?.let {
            builder.appendLine(context.getString(R.string.compose_details_delivered, dateFormatterMsg.formatTimestamp(it)))
        }

        // trim drops the newline that appendLine leaves after the last line, and a message with no
        // details yields an empty string.
        return builder.toString().trim()
    }

    companion object {

        /**
         * The loaded PDU is cast to MultimediaMessagePdu, so a PDU of another type throws
         * ClassCastException. buildDetails catches that exception.
         */
        fun getMultimediaPdu(detailsBuilder: MessageDetailsBuilder, message: Message): MultimediaMessagePdu {
            return PduPersister.getPduPersister(detailsBuilder.context).load(message.uri) as MultimediaMessagePdu
        }
    }
}
