package com.selvevik.sms.messages.text.messaging.chat.mms

import android.app.PendingIntent
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.telephony.SmsManager
import com.google.android.mms.MMSPart
import com.klinker.android.send_message.Settings
import com.klinker.android.send_message.Transaction
import com.selvevik.sms.messages.text.messaging.chat.data_module.receiver.MmsSendReceiver
import com.selvevik.sms.messages.text.messaging.chat.mmspart.MmsPart
import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences
import com.selvevik.sms.messages.text.messaging.chat.utilsMsg.GsonExtensionsKt
import java.io.File

/**
 * Sends an MMS through the platform: the MMS library builds the PDU and stores the message in the outbox (a resend
 * keeps its stored message), the PDU goes to a cache file that MmsFileProvider serves, and the send's details are
 * kept in the MMS_PREFERENCES entry and in one keyed by the message id, which MmsSendReceiver reads back when the
 * sent broadcast arrives.
 */
class MmsSender(private val context: Context) {

    fun sendMms(
        subId: Int, threadId: Long, addresses: List<String>, parts: List<MmsPart>, subject: String?,
        existingUri: Uri?, textLength: Int, messageFrom: String
    ) {
        val mmsParts = parts.map { part ->
            MMSPart().apply {
                Name = part.name
                MimeType = part.mimeType
                Data = part.data
            }
        }.toTypedArray()
        Transaction(context, Settings().apply { setSubscriptionId(subId); setGroup(addresses.size > 1) }) // getBytes reads the settings a Transaction sets
        val info = Transaction.getBytes(context, existingUri == null, addresses.toTypedArray(), mmsParts, subject)
        val contentUri = existingUri ?: info.location
        val file = File(context.cacheDir, "send.${System.currentTimeMillis()}.dat")
        file.writeBytes(info.bytes)

        val details = MmsPreferences(contentUri.toString(), file.path, threadId, addresses, textLength, messageFrom)
        AppPreferences(context).putString2("MMS_PREFERENCES", GsonExtensionsKt.getGson().toJson(details))

        val messageId = ContentUris.parseId(contentUri)
        AppPreferences(context).putString2("MMS_PREFERENCES$messageId", GsonExtensionsKt.getGson().toJson(details))
        val sentIntent = PendingIntent.getBroadcast(
            context, messageId.toInt(),
            Intent(context, MmsSendReceiver::class.java).putExtra("id", messageId),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val fileUri = Uri.Builder().scheme("content").authority(context.packageName + ".MmsFileProvider")
            .path(file.name).build()
        val smsManager = if (subId >= 0) SmsManager.getSmsManagerForSubscriptionId(subId) else SmsManager.getDefault()
        smsManager.sendMultimediaMessage(context, fileUri, null, null, sentIntent)
    }
}
