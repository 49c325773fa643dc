/*
 * Sends outgoing SMS and MMS for a thread, resends stored MMS, reports failed sends and rebuilds a
 * thread's conversation and recipients. sendMessage resolves the thread id, appends the saved
 * signature and picks an SmsManager. Text-only messages are first inserted as a Message on the
 * background scope through sendMmsAsync. Each is then either scheduled with AlarmManager or passed
 * straight to sendSmsMessage. Messages with attachments, or with no addresses, become MmsPart
 * lists whose images are recompressed to fit a size budget and go to MmsSender. The lateinit
 * fields appPreference, markFailed and subscriptionManagerCompat must be assigned before any send
 * method runs.
 */
package com.selvevik.sms.messages.text.messaging.chat.conversation2

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.provider.Telephony
import android.telephony.SmsManager
import android.text.TextUtils
import android.util.Log
import com.selvevik.sms.messages.text.messaging.chat.common.AdListLoader
import com.selvevik.sms.messages.text.messaging.chat.common.map
import com.selvevik.sms.messages.text.messaging.chat.mapperimpl.CursorToConversationImpl
import com.selvevik.sms.messages.text.messaging.chat.mapperimpl.CursorToRecipientImpl
import com.selvevik.sms.messages.text.messaging.chat.dao2.SmsRepository
import com.selvevik.sms.messages.text.messaging.chat.data_module.receiver.SendDelaySmsReceiver
import com.selvevik.sms.messages.text.messaging.chat.data_module.receiver.SmsDeliveredReceiver
import com.selvevik.sms.messages.text.messaging.chat.data_module.receiver.SmsSentReceiver
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes
import com.selvevik.sms.messages.text.messaging.chat.delivery.IncomingSmsHandler
import com.selvevik.sms.messages.text.messaging.chat.delivery.SendResult
import com.selvevik.sms.messages.text.messaging.chat.mmspart.MmsPart
import com.selvevik.sms.messages.text.messaging.chat.model.Attachment
import com.selvevik.sms.messages.text.messaging.chat.model.Contact
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation
import com.selvevik.sms.messages.text.messaging.chat.model.Message
import com.selvevik.sms.messages.text.messaging.chat.model.Recipient
import com.google.android.mms.pdu_alt.MultimediaMessagePdu
import com.google.android.mms.pdu_alt.PduPersister
import com.selvevik.sms.messages.text.messaging.chat.permissions.ContextPermissionChecker
import com.selvevik.sms.messages.text.messaging.chat.permissions.PermissionChecker
import com.selvevik.sms.messages.text.messaging.chat.util.PhoneNumberMatcher
import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences
import com.selvevik.sms.messages.text.messaging.chat.mapper.CursorToConversation
import com.selvevik.sms.messages.text.messaging.chat.mapper.CursorToRecipient
import com.selvevik.sms.messages.text.messaging.chat.repository.MessageRepository
import com.selvevik.sms.messages.text.messaging.chat.mms.MmsSender
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.SubscriptionRepository
import kotlinx.coroutines.launch
import kotlin.math.sqrt

/**
 * The companion helpers cast cursorToConversation to CursorToConversationImpl and
 * cursorToRecipient to CursorToRecipientImpl, so they need those concrete types and throw
 * ClassCastException with any other implementation.
 */
class MessageSender(
    internal val context: Context,
    internal val conversationRepository: SmsRepository,
    private val cursorToConversation: CursorToConversation,
    private val cursorToRecipient: CursorToRecipient,
    private val phoneNumberUtils: PhoneNumberMatcher,
    private val permissionManager: PermissionChecker
) : MessageRepository {
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException; sendMessage
     * reads it for the signature and the MMS size setting.
     */
    lateinit var appPreference: AppPreferences
    /**
     * Used only by markMessageFailed, which hands it a SendResult for each failed send.
     */
    lateinit var markFailed: IncomingSmsHandler
    lateinit var subscriptionManagerCompat: SubscriptionRepository

    override fun sendMessage(
        subId: Int, threadId: Long, addresses: List<String>, body: String,
        attachments: List<Attachment>, delay: Int, messageFrom: String, sendEncryptedSMS: Boolean,
        callback: ((Long) -> Unit)?
    ) {
        // Stays 0 if getOrCreateThreadId throws, because the exception is swallowed; the send then
        // goes ahead with thread id 0.
        var threadIdToUse = 0L
        if (threadId == 0L) {
            try {
                threadIdToUse = Telephony.Threads.getOrCreateThreadId(context, addresses.toSet())
            } catch (_: Exception) {
            }
        } else {
            threadIdToUse = threadId
        }

        // Wraps the nullable callback so each branch can report the thread id without a null
        // check.
        val onThreadReady: (Long) -> Unit = { id -> callback?.invoke(id) }

        // Append the signature, if one is set
        val signature = appPreference.getStringOrEmpty("signature")!!
        // With body "Hi" and signature "Sig" the text becomes "Hi\n - Sig"; with an empty body it
        // becomes " - Sig". The preference is read again for each interpolation.
        val text = if (signature.length != 0) {
            if (body.length > 0) {
                "$body\n - ${appPreference.getStringOrEmpty("signature")}"
            } else {
                " - ${appPreference.getStringOrEmpty("signature")}"
            }
        } else {
            body
        }

        // A subId of -1 means no chosen SIM and uses the default manager; a failed
        // per-subscription lookup also falls back to the system service.
        var smsManager: SmsManager? = if (subId != -1) {
            val manager: SmsManager? = try {
                SmsManager.getSmsManagerForSubscriptionId(subId)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            } ?: context.getSystemService(SmsManager::class.java)
            manager
        } else {
            context.getSystemService(SmsManager::class.java)
        }
        val subscriptions = subscriptionManagerCompat.getActiveSubscriptionInfos()
        if (smsManager == null) {
            // Both non-empty cases pick the first active subscription; with none active the
            // fallback id is 1, so the -1 branch below runs only if a listed subscription reports
            // -1.
            val fallbackSubId = when {
                subscriptions.size > 1 -> subscriptions[0].subscriptionId
                else -> subscriptions.firstOrNull()?.subscriptionId ?: 1
            }
            smsManager = if (fallbackSubId != -1) {
                val manager: SmsManager? = try {
                    SmsManager.getSmsManagerForSubscriptionId(fallbackSubId)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                } ?: context.getSystemService(SmsManager::class.java)
                manager
            } else {
                context.getSystemService(SmsManager::class.java)
            }
        }

        when {
            // 1 recipient, no attachments
            addresses.size == 1 && attachments.isEmpty() -> when {
                // delayed send
                delay > 0 -> {
                    // The delay is added to the current epoch milliseconds, so delay 5000
                    // schedules the send 5 s from now; the message is stored with that future
                    // date.
                    val sendTime = delay + System.currentTimeMillis()
                    // The callback runs after the message is inserted, and its contentId becomes
                    // the alarm's request code and the "id" extra.
                    sendMmsAsync(subId, threadIdToUse, addresses.first(), text, sendTime) { message ->
                        onThreadReady(threadIdToUse)
                        // setExactAndAllowWhileIdle with RTC_WAKEUP fires at the wall-clock
                        // sendTime even in Doze; nothing is sent here, only scheduled.
                        val pendingIntent = createDelayedSendIntent(subId, message.contentId)
                        (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
                            .setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, sendTime, pendingIntent)
                    }
                }

                // immediate send
                else -> sendMmsAsync(subId, threadIdToUse, addresses.first(), text, System.currentTimeMillis()) { message ->
                    onThreadReady(threadIdToUse)
                    // Without the SEND_SMS permission the message stays stored but no send is
                    // attempted and it is not marked failed.
                    if (permissionManager.hasSendSmsPermission()) {
                        sendSmsMessage(subId, message, messageFrom, false)
                    }
                }
            }

            // N recipients, no attachments
            addresses.size > 1 && attachments.isEmpty() -> when {
                // delayed send
                delay > 0 -> {
                    val sendTime = System.currentTimeMillis() + delay
                    // All recipients are stored as one comma-joined address such as "a,b";
                    // sendSmsMessage later splits it on commas and sends the same text to each.
                    val joined = TextUtils.join(",", addresses)
                    sendMmsAsync(subId, threadIdToUse, joined, text, sendTime) { message ->
                        onThreadReady(threadIdToUse)
                        val pendingIntent = createDelayedSendIntent(subId, message.contentId)
                        (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
                            .setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, sendTime, pendingIntent)
                    }
                }

                // immediate send
                else -> {
                    val joined = TextUtils.join(",", addresses)
                    sendMmsAsync(subId, threadIdToUse, joined, text, System.currentTimeMillis()) { message ->
                        onThreadReady(threadIdToUse)
                        if (permissionManager.hasSendSmsPermission()) {
                            sendSmsMessage(subId, message, messageFrom, false)
                        }
                    }
                }
            }

            // else full MMS build path
            else -> {
                // Reached when attachments are present or when the address list is empty.
                val parts = ArrayList<MmsPart>()

                // carrier limits are only used when no custom MMS size is set
                val maxWidth = smsManager!!.carrierConfigValues.getInt(SmsManager.MMS_CONFIG_MAX_IMAGE_WIDTH)
                    .takeIf { appPreference.getIntWithDefault(300, "mmsSize") == -1 } ?: Int.MAX_VALUE
                // Carrier dimension limits apply only when mmsSize is -1; any other setting leaves
                // width and height unlimited.
                val maxHeight = smsManager.carrierConfigValues.getInt(SmsManager.MMS_CONFIG_MAX_IMAGE_HEIGHT)
                    .takeIf { appPreference.getIntWithDefault(300, "mmsSize") == -1 } ?: Int.MAX_VALUE
                // The mmsSize setting defaults to 300 and is read as kilobytes in the budget
                // below.
                val mmsSize = appPreference.getIntWithDefault(300, "mmsSize")
                // Budget is 90% of the limit: -1 uses the carrier maximum, 0 is effectively
                // unlimited, and the default 300 gives 300 * 1024 * 0.9 = 276480 bytes. The result
                // is a Double.
                var remainingBudget = (when (mmsSize) {
                    -1 -> smsManager.carrierConfigValues.getInt(SmsManager.MMS_CONFIG_MAX_MESSAGE_SIZE)
                    0 -> Int.MAX_VALUE
                    else -> appPreference.getIntWithDefault(300, "mmsSize") * 1024
                }) * 0.9

                // add text part if present
                text.takeIf { it.isNotEmpty() }?.also { txt ->
                    val bytes = txt.toByteArray(Charsets.UTF_8)
                    // The UTF-8 text size is taken from the budget first, so images share only
                    // what remains.
                    remainingBudget -= bytes.size
                    parts.add(MmsPart("text", "text/plain", bytes))
                }

                // build image parts at carrier size
                val images = attachments
                    .mapNotNull { it as? Attachment.Image }
                    .associateWith { image ->
                        val uri = image.getUri()
                        // An image with no URI becomes an empty byte array; it stays in the map
                        // and is still added as an image part.
                        if (uri == null) {
                            ByteArray(0)
                        } else {
                            // The first encode uses quality 90 at carrier dimensions; GIF or JPEG
                            // is chosen per image and the MIME type later follows the same check.
                            when (image.isGif(context)) {
                                true -> AdListLoader.loadGif(context, uri, maxWidth, maxHeight, 90)
                                false -> AdListLoader.loadJpeg(context, uri, maxWidth, maxHeight, 90)
                            }
                        }
                    }
                    .toMutableMap()

                // shrink if total too large
                val totalImageBytes = images.values.sumOf { it.size }
                // Recompression happens only when the combined image bytes exceed the remaining
                // budget; otherwise every image keeps its first encoding.
                if (totalImageBytes > remainingBudget) {
                    for ((image, data) in images) {
                        // Images without a URI cannot be re-read, so they keep their empty data.
                        val uri = image.getUri() ?: continue
                        // target size for this part, proportional to its share of the total
                        val target = data.size.toFloat() / totalImageBytes * remainingBudget
                        // inJustDecodeBounds reads only the original dimensions into opts without
                        // decoding pixels.
                        val opts = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                        context.contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it, null, opts) }
                        val origW = opts.outWidth
                        val origH = opts.outHeight
                        val aspect = origW.toFloat() / origH

                        // Each attempt re-encodes from the source URI, not from curr, so quality
                        // loss does not accumulate.
                        var curr = data
                        var loopCount = 0
                        while (true) {
                            // Success stores the last encoding; the failure break below does not,
                            // so the map then keeps the first-pass bytes.
                            if (!(curr.size > target)) {
                                images[image] = curr
                                break
                            }
                            // With target / data.size = 0.5 the ratios are 0.45, 0.35, 0.25, 0.15
                            // and 0.05; the sixth step is negative, so at most five re-encodes
                            // happen before giving up.
                            val ratio = (0.9 - loopCount * 0.2) * (target / data.size)
                            if (ratio <= 0.0) {
                                Log.w(TAG, "Failed to compress ${data.size / 1024}Kb to ${target.toInt() / 1024}Kb")
                                break
                            }
                            // Because aspect is origW / origH, newW * newH is about ratio * origW
                            // * origH. For 4000x3000 at ratio 0.45 this gives about 2683x2012, 45%
                            // of the pixels.
                            val newW = sqrt(ratio * origW * origH * aspect).toInt()
                            val newH = (newW / aspect).toInt()
                            loopCount++
                            curr = when (image.isGif(context)) {
                                // Re-encodes use quality 80 at the reduced dimensions.
                                true -> AdListLoader.loadGif(context, uri, newW, newH, 80)
                                false -> AdListLoader.loadJpeg(context, uri, newW, newH, 80)
                            }
                        }
                    }
                }

                // append all image parts
                for ((image, data) in images) {
                    // The map from associateWith keeps attachment order, so images follow the text
                    // part in that order; equal Image attachments collapse into one entry.
                    parts.add(
                        when (image.isGif(context)) {
                            true -> MmsPart("image", "image/gif", data)
                            false -> MmsPart("image", "image/jpeg", data)
                        }
                    )
                }

                // send MMS and invoke callback
                MmsSender(context).sendMms(subId, threadIdToUse, addresses, parts, null, null, text.length, messageFrom)
                // Reported after sendMms returns, with the thread id resolved at the start, which
                // may be 0.
                onThreadReady(threadIdToUse)
            }
        }
    }

    /**
     * Recipients come from the stored PDU, while the payload is re-read from message.parts. subId
     * and threadId are reused from the original message, and subject and uri are passed through.
     */
    override fun resendMms(message: Message, messageFrom: String, isFromRetry: Boolean) {
        val subIdToUse = message.subId
        val thisThreadId = message.threadId

        // If loading or the cast fails, the error is logged and pdu becomes null, ending the
        // resend below; the inner catch covers a failure while logging.
        val pdu: MultimediaMessagePdu? = try {
            PduPersister.getPduPersister(context).load(message.uri) as MultimediaMessagePdu
        } catch (e: Exception) {
            try {
                e.printStackTrace()
                Log.w("MessageAppLog", e.message ?: "Unknown error")
                null
            } catch (e1: Exception) {
                AppUtils.logError("resend_mms ", e1.toString())
                return
            }
        }
        if (pdu == null) return

        // recipient addresses of the original message
        val addresses = pdu.to
            ?.map { it.string }
            ?.filterNot { it.isBlank() }
            ?: emptyList()

        // re-read the stored parts
        val encodedParts = message.parts
            .mapNotNull { part ->
                val bytes = try {
                    // A part whose stream cannot be opened or read becomes null and is dropped, so
                    // the resend can carry fewer parts than the original.
                    context.contentResolver.openInputStream(part.uri)?.use { it.readBytes() }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.w("MessageAppLog", e.message ?: "Unknown error")
                    null
                }
                // A missing part name becomes an empty string.
                bytes?.let { MmsPart(part.name ?: "", part.type, it) }
            }

        MmsSender(context).sendMms(
            subIdToUse,
            thisThreadId,
            addresses,
            encodedParts,
            message.subject,
            message.uri,
            message.body.length,
            messageFrom
        )
    }

    override fun markMessageFailed(
        simCount: Int,
        message: Message,
        messageFrom: String,
        isFromRetry: Boolean
    ) {
        // Reports the failure with status code 1, the message's id, thread and URI. The lambda
        // logs an analytics event named "<messageFrom>_send_sms" with the error code, SIM count,
        // signal level, receiver and retry flag.
        markFailed.handleSend(
            SendResult(message.contentId, 1, message.threadId, message.uri) {
                val eventName = "${messageFrom}_send_sms"
                val params = Bundle()
                params.putString("status", "fail")
                params.putInt("result_code", message.errorCode)
                params.putInt("sim_count", simCount)
                params.putInt("signal_strength", AppUtils.getSignalLevel(context))
                params.putString("receiver", message.address)
                params.putBoolean("resend", isFromRetry)
                AppUtils.logAnalyticsEvent(params, eventName)
            }
        )
    }

    /**
     * Launches on the background scope and returns at once; MessageInserter gets the callback,
     * which receives the stored Message.
     */
    private fun sendMmsAsync(
        subId: Int,
        threadId: Long,
        address: String,
        body: String,
        date: Long,
        callback: (Message) -> Unit
    ) {
        AppScopes.getBackgroundScope().launch {
            MessageInserter(address, body, threadId, this@MessageSender, callback, date, subId).insertAndNotify()
        }
    }

    /**
     * Runs refreshThread on the background scope; the callback receives the resulting
     * Conversation.
     */
    override fun sendMessageInScope(threadId: Long, message: Message, contact: Contact?, callback: (Conversation) -> Unit) {
        AppScopes.getBackgroundScope().launch {
            refreshThread(this@MessageSender, threadId, message, contact, callback)
        }
    }

    /**
     * Only "id" and "sub_id" are attached. messageId.toInt() keeps the low 32 bits, so ids beyond
     * the Int range map to other request codes.
     */
    internal fun createDelayedSendIntent(subId: Int, messageId: Long): PendingIntent {
        val intent = Intent(context, SendDelaySmsReceiver::class.java)
            .putExtra("id", messageId)
            .putExtra("sub_id", subId)
        // The message id is the request code, so each delayed message gets its own alarm intent
        // (and the undo in ComposeMessageViewModel.cancelDelayedMessage cancels that one alarm).
        return PendingIntent.getBroadcast(context, messageId.toInt(), intent, PendingIntent.FLAG_IMMUTABLE)
    }

    /**
     * Each early exit and send exception ends in markMessageFailed, so a caller sees a failure
     * report instead of an exception.
     */
    fun sendSmsMessage(
        subId: Int,
        message: Message,
        messageFrom: String,
        isFromRetry: Boolean
    ) {
        // The SIM count is only forwarded to the failure analytics.
        val simCount = subscriptionManagerCompat.getActiveSubscriptionInfos().size

        // This check uses a fresh ContextPermissionChecker instead of permissionManager.
        if (!ContextPermissionChecker(context).hasSendSmsPermission()) {
            markMessageFailed(simCount, message, messageFrom, isFromRetry)
            return
        }

        // Same manager choice as sendMessage: the given subId first, then the default manager.
        var manager: SmsManager? = if (subId != -1) {
            val smsManager: SmsManager? = try {
                SmsManager.getSmsManagerForSubscriptionId(subId)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            } ?: context.getSystemService(SmsManager::class.java)
            smsManager
        } else {
            context.getSystemService(SmsManager::class.java)
        }

        val subs = subscriptionManagerCompat.getActiveSubscriptionInfos()
        if (manager == null) {
            val fallbackSubId = when {
                subs.size > 1 -> subs[0].subscriptionId
                else -> subs.firstOrNull()?.subscriptionId ?: 1
            }
            manager = if (fallbackSubId != -1) {
                val smsManager: SmsManager? = try {
                    SmsManager.getSmsManagerForSubscriptionId(fallbackSubId)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                } ?: context.getSystemService(SmsManager::class.java)
                smsManager
            } else {
                context.getSystemService(SmsManager::class.java)
            }
        }

        // With no active subscription the send is marked failed even if a manager was obtained.
        if (subs.isEmpty()) {
            markMessageFailed(simCount, message, messageFrom, isFromRetry)
            return
        }

        // divideMessage splits the body into segment-sized parts; for example 200 GSM-7 characters
        // become two parts of 153 and 47.
        val parts: ArrayList<String> = manager!!.divideMessage(message.body) ?: arrayListOf()

        // One intent per part, but every one has the same request code, target and extras, so with
        // FLAG_UPDATE_CURRENT they resolve to one shared PendingIntent.
        val sentIntents = parts.map {
            val sentIntent = Intent(context, SmsSentReceiver::class.java)
                .putExtra("id", message.contentId)
                .putExtra("threadId", message.threadId)
                .putExtra("msg_uri", message.uri.toString())
                .putExtra("msgAddress", message.address)
                .putExtra("msg_count", message.body.length)
                .putExtra("messageFrom", messageFrom)
                .putExtra("isFromRetry", isFromRetry)

            // Android 12 and later require a mutability flag, so FLAG_IMMUTABLE is added there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getBroadcast(
                    context,
                    message.contentId.toInt(),
                    sentIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            } else {
                PendingIntent.getBroadcast(context, message.contentId.toInt(), sentIntent, PendingIntent.FLAG_UPDATE_CURRENT)
            }
        }

        // delivery reports only when enabled in the settings
        val deliveredIntents = parts.map {
            // When the setting is off, takeIf turns each entry into null, so the list holds one
            // null per part.
            val intent = Intent(context, SmsDeliveredReceiver::class.java)
                .putExtra("id", message.contentId)
                .putExtra("threadId", message.threadId)
                .putExtra("msg_uri", message.uri.toString())

            // The PendingIntent is created before takeIf checks the setting and is simply dropped
            // when the setting is off.
            PendingIntent.getBroadcast(context, message.contentId.toInt(), intent, PendingIntent.FLAG_IMMUTABLE)
                .takeIf { appPreference.getBooleanWithDefault("message_delivery_confirmations", false) }
        }

        try {
            // An empty address sends nothing and does not mark the message failed.
            if (message.address.isNotEmpty()) {
                if (message.address.contains(",")) {
                    // Each comma-separated address gets the same parts and intents. A failure on
                    // one address marks the whole message failed, and the loop still tries the
                    // rest.
                    for (address in message.address.split(",")) {
                        try {
                            // Fresh ArrayList copies are passed because sendMultipartTextMessage
                            // takes ArrayList parameters.
                            manager.sendMultipartTextMessage(address, null, parts, ArrayList(sentIntents), ArrayList(deliveredIntents))
                        } catch (exception: Exception) {
                            val params = Bundle()
                            params.putString("crash_details", exception.toString())
                            params.putString("device_id", AppScopes.getAndroidId(context))
                            AppUtils.logAnalyticsEvent(params, "send_sms_cr_1")
                            markMessageFailed(simCount, message, messageFrom, isFromRetry)
                        }
                    }
                } else {
                    try {
                        manager.sendMultipartTextMessage(message.address, null, parts, ArrayList(sentIntents), ArrayList(deliveredIntents))
                    } catch (exception: Exception) {
                        val params = Bundle()
                        params.putString("crash_details", exception.toString())
                        params.putString("device_id", AppScopes.getAndroidId(context))
                        AppUtils.logAnalyticsEvent(params, "send_sms_cr_2")
                        markMessageFailed(simCount, message, messageFrom, isFromRetry)
                    }
                }
            }
        } catch (e: IllegalArgumentException) {
            // Catches an IllegalArgumentException thrown outside the inner try blocks and marks
            // the message failed.
            markMessageFailed(simCount, message, messageFrom, isFromRetry)
        }
    }

    companion object {

        /**
         * Used only by the log line written when image compression gives up.
         */
        private const val TAG = "SendMessage"

        /**
         * Finds the thread by scanning every conversation the cursor returns. If the cursor is
         * null or no thread matches, an empty list comes back.
         */
        fun loadConversationRecipients(m: MessageSender, threadId: Long): ArrayList<Recipient> {
            val result = ArrayList<Recipient>()
            val cursor = (m.cursorToConversation as CursorToConversationImpl).queryConversations() ?: return result
            val conversation = cursor.map { (m.cursorToConversation as CursorToConversationImpl).toConversation(it) as Conversation }.firstOrNull { it.id == threadId }
                ?: return result

            // load all contacts page by page
            val allContacts = ArrayList<Contact>()
            // Contacts load in pages of 300 until a page is empty or short; 650 contacts means
            // offsets 0, 300 and 600, stopping after the 50-entry page.
            var offset = 0
            try {
                do {
                    val page = m.conversationRepository.getConversationsPage(offset)
                    if (page.isEmpty()) break
                    // An unchecked cast; an exception during paging ends the loop and keeps the
                    // contacts already loaded.
                    allContacts.addAll(page as List<Contact>)
                    offset += 300
                } while (page.size >= 300)
            } catch (e: Exception) {
            }

            // Each recipient id is queried separately; null cursors are dropped and each cursor is
            // closed by use after its rows are read.
            val recipients = conversation.recipientsIds
                .map { id -> (m.cursorToRecipient as CursorToRecipientImpl).queryById(id.toLong()) }
                .mapNotNull { recipientCursor ->
                    recipientCursor?.use {
                        val list = ArrayList<Recipient>()
                        for (position in 0 until it.count) {
                            if (it.moveToPosition(position)) {
                                list.add((m.cursorToRecipient as CursorToRecipientImpl).toRecipient(it) as Recipient)
                            }
                        }
                        list
                    }
                }
                .flatten()
                .map { rec ->
                    rec.contact = allContacts.firstOrNull { c ->
                        c.numbers.any { n -> m.phoneNumberUtils.numbersMatch(rec.address, n.contactAddress) }
                    }
                    rec
                }
            result.addAll(recipients)
            return result
        }

        /**
         * A linear scan over all conversations; returns null if the cursor is null or no id
         * matches.
         */
        fun findConversationById(m: MessageSender, threadId: Long): Conversation? {
            val cursor = (m.cursorToConversation as CursorToConversationImpl).queryConversations() ?: return null
            return cursor.map { (m.cursorToConversation as CursorToConversationImpl).toConversation(it) as Conversation }.firstOrNull { it.id == threadId }
        }

        /**
         * Returns the thread's recipient ids as Longs, or an empty list when the cursor is null or
         * the thread is missing.
         */
        fun getRecipientIds(m: MessageSender, threadId: Long): ArrayList<Long> {
            val cursor = (m.cursorToConversation as CursorToConversationImpl).queryConversations() ?: return ArrayList()
            val conversation = cursor.map { (m.cursorToConversation as CursorToConversationImpl).toConversation(it) as Conversation }.firstOrNull { it.id == threadId }
                ?: return ArrayList()
            return conversation.recipientsIds.mapTo(ArrayList()) { it.toLong() }
        }
    }
}
