/*
 * Turns one received SMS bundle into a stored, classified message and updates its conversation.
 * SmsReceiveCoroutine only wraps a bundle and its MessageActions so a job can launch
 * receiveIncomingSms. That function normalises the sender, joins the segments and builds a
 * Message. It resolves the thread, identifies the language, picks a category from regex matches,
 * writes to the system inbox and then to the app repository. Last it refreshes the conversation,
 * posts events and notifies. The steps share state through the accessor's repositories,
 * preferences and active-conversation manager, and the order matters: the thread id sets the read
 * flags, and the inbox insert supplies contentId before the repository insert.
 */
package com.selvevik.sms.messages.text.messaging.chat.conversation

import com.selvevik.sms.messages.text.messaging.chat.strings.StringUtils2
import android.net.Uri
import android.provider.Telephony
import android.text.TextUtils
import androidx.core.content.contentValuesOf
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes
import com.selvevik.sms.messages.text.messaging.chat.base_module.activity.MessageBaseActivity
import org.greenrobot.eventbus.EventBus
import com.selvevik.sms.messages.text.messaging.chat.conversation3.NewMessageEvent
import com.selvevik.sms.messages.text.messaging.chat.conversation3.ThreadIdOnlyEvent
import com.selvevik.sms.messages.text.messaging.chat.cursor.notifyChanges
import com.selvevik.sms.messages.text.messaging.chat.cursor.notifyConversation
import com.selvevik.sms.messages.text.messaging.chat.cursor.runOnMain
import com.selvevik.sms.messages.text.messaging.chat.dispatch.TaskDispatcher
import com.selvevik.sms.messages.text.messaging.chat.drawer.PromotionAction
import com.selvevik.sms.messages.text.messaging.chat.format.StringFormatter
import com.google.mlkit.nl.languageid.LanguageIdentification
import com.selvevik.sms.messages.text.messaging.chat.model.Message
import com.selvevik.sms.messages.text.messaging.chat.notification2.extractOtpFromMessage
import com.selvevik.sms.messages.text.messaging.chat.permissions.ContextPermissionChecker
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.regex.Pattern
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine body that SmsReceivedJob launches for one bundle: runs receiveIncomingSms. The third
 * argument is the unused completion of the form the job creates it in.
 */
class SmsReceiveCoroutine(
    private val smsSource: IncomingSmsBundle,
    private val accessor: MessageActions,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored; all work is done by receiveIncomingSms with the bundle and
     * accessor given at construction.
     */
    override suspend fun invoke(scope: CoroutineScope) = receiveIncomingSms(smsSource, accessor)
}

/**
 * Returns early, with nothing stored, when the first segment has no sender or the sender ends in
 * "rbm.goog". A blocked thread also returns early when the "drop" preference is on.
 */
internal suspend fun receiveIncomingSms(smsSource: IncomingSmsBundle, accessor: MessageActions) {
    val messages = smsSource.messages
    // Sender and timestamp come from the first segment only; the bundle is assumed to hold at
    // least one message.
    val rawOriginatingAddress = messages[0].displayOriginatingAddress
    if (rawOriginatingAddress.isNullOrEmpty()) {
        return
    }
    var resolvedAddress = rawOriginatingAddress
    // Only bare digit strings are rewritten; addresses that already start with "+" or contain
    // letters are kept as they are.
    if (!StringUtils2.startsWith(resolvedAddress, "+", false) && TextUtils.isDigitsOnly(
            resolvedAddress
        )
    ) {
        val utils = accessor.phoneNumberUtils
        var normalized = utils.normalizeNumber(resolvedAddress)
        // The raw address minus the normalised form is checked. For raw "0123" normalised to "123"
        // the remainder is "0", so "123" is used. If raw equals normalised the remainder is empty,
        // so raw is kept. Otherwise raw is used with "+" prepended.
        if (StringUtils2.trim(
                StringUtils2.replace(
                    resolvedAddress,
                    normalized,
                    "",
                    false
                )
            ).toString() != "0"
        ) {
            normalized =
                if (resolvedAddress == normalized) resolvedAddress else StringFormatter.prependIfMissing(
                    resolvedAddress,
                    "+"
                )
        }
        resolvedAddress = normalized
    }
    if (StringUtils2.endsWith(resolvedAddress, "rbm.goog", false)) {
        return
    }
    // dateSent is the sender-side timestamp of the first segment, while date below is the time
    // this device handled it.
    val sentMillis = messages[0].timestampMillis
    // Null and empty segment bodies are dropped and the rest are concatenated in order. A bundle
    // whose segments are all empty yields "".
    val fullBody = messages.mapNotNull { it.displayMessageBody }
        .filter { it.isNotEmpty() }
        .let { segments ->
            if (segments.isEmpty()) {
                ""
            } else {
                segments.reduce { combined, segment ->
                    StringFormatter.concat(
                        combined,
                        segment
                    )
                }
            }
        }
    // The flag is true exactly when no segment contributed any text.
    AppUtils.setCrashlyticsFlag("receive_sms", fullBody.isEmpty())
    val message = Message()
    message.address = resolvedAddress
    message.body = fullBody
    message.dateSent = sentMillis
    message.date = System.currentTimeMillis()
    message.subId = smsSource.subId
    val ctx = accessor.context
    val conversationId = try {
        // A provider failure leaves thread id 0, and every later step still runs with that id.
        Telephony.Threads.getOrCreateThreadId(ctx, resolvedAddress)
    } catch (_: Exception) {
        0L
    }
    message.threadId = conversationId
    message.boxId = 1
    message.type = "sms"
    val repository = accessor.convRepo
    // currentThreadId is null when no conversation is open. The message counts as read and seen
    // only when the open conversation is this thread.
    val activeId = accessor.activeConversationManager.currentThreadId()
    message.read = activeId != null && activeId == conversationId
    message.seen = activeId != null && activeId == conversationId
    if (message.read) {
        // Runs only while this thread is on screen: it updates the repository flags, refreshes the
        // UI and marks the conversation seen.
        repository.setPinned(conversationId, true)
        repository.setMuted(conversationId, message.seen, message.read)
        notifyChanges()
        MessageActions.`access$markConversationSeen`(accessor, conversationId)
    }
    // Suspends until the language of the body has been identified.
    val detectedLanguage = suspendCancellableCoroutine<String> { cont ->
        val shared = MessageBaseActivity.getLanguageDetection()
        // A detector shared by the activity is reused and left open. A client created here is
        // closed once the task completes.
        val identifier = shared ?: LanguageIdentification.getClient()
        val task = identifier.identifyLanguage(fullBody)
        // A failed identification resumes with "und", so the coroutine always resumes and never
        // throws from this step.
        task.addOnSuccessListener { cont.resume(it) }
            .addOnFailureListener { cont.resume("und") }
            .addOnCompleteListener { if (shared == null) identifier.close() }
    }
    // Only "pt" selects the Portuguese patterns; every other result, including "und", uses the
    // English ones.
    val otpPattern = if (detectedLanguage == "pt") {
        "\\b(?:(código|Código)\\s*(?:de\\s*)?(?:verificação|segurança|acesso |autenticação)|Usar código|código de transferência on-line|Código de segurança da transação|Código de confirmação|Código de verificação de pagamento|OTP|Código de Autenticação|utilize o código|código de confirmação|Código para confirmação|código de verificação|código de segurança|Utilize o código)\\b"
    } else {
        "(((?i)OTP)|((?i)One Time Password)|((?i)\\bPIN\\b)|((?i)verification code)|((?i)Do not share)|((?i)Don't share it)|((?i)access code)|((?i)WhatsApp code:)|((?i)your code is)).*(\\b\\d{4}\\b|\\b\\d{5}\\b|\\b\\d{6}\\b|\\b\\d{3}(-| )\\d{3}\\b)|(\\b\\d{4}\\b|\\b\\d{5}\\b|\\b\\d{6}\\b|\\b\\d{3}(-| )\\d{3}\\b).*(((?i)OTP)|((?i)One Time Password)|((?i)verification code)|((?i)Do not share)|((?i)Don't share it)|((?i)access code)|((?i)your code is))"
    }
    val merchantKeywords = if (detectedLanguage == "pt") {
        "\\b(Crédito|Débito|Transferência|Pagamento|Depósito|Saque de|Saque|Saldo|Retirada de|Retira|depósito|debitados)\\b"
    } else {
        "(?i)(?=.*\\b(?:debited|credited|credit (?!card)|debit (?!card)|received|transferred|sent|spent|paid|withdrawn|deposit|deposited)\\b)(?=.*([\\$\\€\\£\\₹R]|(?:USD|EUR|INR|GBP|AUD|CAD|Rs\\:?\\.?|R\\.?|BRL))\\s*\\d+(?:\\.\\d{3})*(?:,\\d{2})?\\b)(?!.*\\b(?:recharge|validity)\\b).*"
    }
    val amountPattern = if (detectedLanguage == "pt") {
        "\\b(R\\$)\\s?\\d{1,3}(?:\\.?\\d{3})*(?:,\\d+)?(?:\\.\\d+)?\\b"
    } else {
        "(?i)(?:(?:RS|R\\$|BRL|INR|MRP|USD|\\$|\\£|\\€|\\₹)\\.?\\s?)(\\d+(:?\\,\\d+)?(\\,\\d+)?(\\.\\d{1,2})?)"
    }
    // Newlines become spaces so that ".*" in the patterns, which does not cross line breaks by
    // default, can link a keyword and a code on different lines.
    val flattenedBody = StringUtils2.trim(StringUtils2.replace(fullBody, "\n", " ", false))
        .toString()
    val hasOtp = Pattern.compile(otpPattern).matcher(flattenedBody).find()
    // find() matches anywhere in the address, so a sender such as "AB-BANKXY" counts as a business
    // sender.
    val senderPattern = Pattern.compile("[a-zA-Z0-9]{2}-[a-zA-Z0-9]{6}")
    val isCorporateSender = senderPattern.matcher(resolvedAddress).find()
    // CASE_INSENSITIVE is added here, so the Portuguese keywords match in any case.
    val hasMerchantInfo = Pattern.compile(merchantKeywords, Pattern.CASE_INSENSITIVE)
        .matcher(flattenedBody).find()
    val hasAmount = Pattern.compile(amountPattern).matcher(flattenedBody).find()
    // Category: 2 = OTP, 1 = transaction, 3 = business sender.
    if (hasOtp && fullBody.length <= 800) {
        // The OTP check comes first, so a body that also looks like a transaction is still filed
        // as OTP. Both text categories need a body of at most 800 characters.
        message.messageCatType = 2
        message.otpCode = extractOtpFromMessage(fullBody)
    } else if (hasMerchantInfo && hasAmount && fullBody.length <= 800) {
        message.messageCatType = 1
    } else if (isCorporateSender) {
        // When none of the three checks matches, messageCatType keeps whatever value Message()
        // starts with.
        message.messageCatType = 3
    }
    // An undetermined language is stored as "en".
    message.messageLanguage = if (detectedLanguage == "und") "en" else detectedLanguage
    // The conversation's category is written before the block check, so it changes even for a
    // message dropped below.
    repository.setMessageType(message.messageCatType, conversationId)
    val blocking = accessor.blockingConversationRepository
    val diverted = blocking.isBlocked(conversationId)
    val dropBlocked = accessor.appPreference.getBoolean3("drop")
    // A blocked thread is dropped only when the "drop" preference is also set. Otherwise the
    // message is stored and displayed, and only its notification is skipped further down.
    if (diverted && dropBlocked) {
        return
    }
    // Only address, body and sent date go to the provider; the read state set above is not written
    // to the system inbox.
    val staged = contentValuesOf(
        Pair("address", resolvedAddress),
        Pair("body", fullBody),
        Pair("date_sent", sentMillis)
    )
    // sub_id is added only when the stored preference allows it, and the catch below removes it
    // again for the retry.
    if (accessor.appPreference.getBoolean3("canUseSubId")) {
        staged.put("sub_id", message.subId)
    }
    // Write to the system inbox; retry without sub_id if the provider rejects it.
    try {
        val inserted = ctx.contentResolver.insert(Telephony.Sms.Inbox.CONTENT_URI, staged)
        if (inserted != null) {
            val lastPathSegment = inserted.lastPathSegment
            if (lastPathSegment != null) {
                // The inserted row id is the last path segment of the returned URI. If the insert
                // returns null, contentId keeps its default.
                message.contentId = java.lang.Long.parseLong(lastPathSegment)
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        try {
            staged.remove("sub_id")
            val inserted = ctx.contentResolver.insert(Telephony.Sms.Inbox.CONTENT_URI, staged)
            if (inserted != null) {
                val lastPathSegment = inserted.lastPathSegment
                if (lastPathSegment != null) {
                    message.contentId = java.lang.Long.parseLong(lastPathSegment)
                }
            }
        } catch (e2: Exception) {
            e2.printStackTrace()
        }
    }
    // The message is written to the app repository even when both provider inserts failed.
    repository.insertMessageAsync(message)
    val existing = repository.getConversation(conversationId)
    // With no conversation for this thread, or a mismatched id, work moves to the main scope. That
    // step needs read-SMS permission. The function returns either way, so snippet, events and
    // notification below run only for an existing conversation.
    if (existing == null || existing.id != conversationId) {
        if (ContextPermissionChecker(ctx).hasReadSmsPermission()) {
            val promo = PromotionAction(accessor, message, diverted)
            AppScopes.getMainScope()
                .launch {
                    updateConversationContinuation(
                        accessor,
                        conversationId,
                        message,
                        promo
                    )
                }
        }
        return
    }
    // The snippet comes from the last row of the MMS parts whose mid equals contentId, mapped by
    // content type to a short label or to the part text.
    if (message.isMms) {
        try {
            val partCursor = ctx.contentResolver.query(
                Uri.parse("content://mms/part"), null,
                "mid = " + message.contentId, null, null
            )
            if (partCursor != null) partCursor.use {
                if (partCursor.moveToLast()) {
                    val mimeType = partCursor.getString(partCursor.getColumnIndexOrThrow("ct"))
                    val dataColumn = partCursor.getString(partCursor.getColumnIndexOrThrow("_data"))
                    val snippetText = when {
                        // Plain text held in a file, shown by a non-null _data, is read through
                        // the accessor by part id; otherwise the inline text column is used.
                        mimeType == "text/plain" -> if (dataColumn != null)
                            MessageActions.`access$readMmsPartText`(accessor, 
                                partCursor.getString(partCursor.getColumnIndexOrThrow("_id"))
                            )
                        else
                            partCursor.getString(partCursor.getColumnIndexOrThrow("text"))!!
                        mimeType == "text/x-vCard" -> "Contact card"
                        // A null content type throws here, and the catch below leaves the snippet
                        // unchanged.
                        StringUtils2.startsWith(mimeType!!, "image", false) -> "Photo"
                        StringUtils2.startsWith(mimeType, "video", false) -> "Video"
                        StringUtils2.startsWith(mimeType, "audio", false) -> "Audio clip"
                        StringUtils2.startsWith(
                            mimeType,
                            "application/text",
                            false
                        ) -> MessageActions.`access$readMmsPartText`(accessor, 
                            partCursor.getString(partCursor.getColumnIndexOrThrow("_id"))
                        )
                        StringUtils2.startsWith(mimeType, "application/pdf", false) -> "Pdf"
                        StringUtils2.startsWith(
                            mimeType,
                            "application/msword",
                            false
                        ) || StringUtils2.startsWith(
                            mimeType,
                            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                            false
                        ) -> "Doc"
                        StringUtils2.startsWith(
                            mimeType,
                            "application/vnd.ms-powerpoint",
                            false
                        ) || StringUtils2.startsWith(
                            mimeType,
                            "application/vnd.openxmlformats-officedocument.presentationml.presentation",
                            false
                        ) -> "Presentation"
                        StringUtils2.startsWith(
                            mimeType,
                            "application/vnd.ms-excel",
                            false
                        ) || StringUtils2.startsWith(
                            mimeType,
                            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
                            false
                        ) -> "Sheet"
                        mimeType == "binary/octet-stream" -> "APK"
                        mimeType == "application/html" -> "HTML"
                        else -> message.body
                    }
                    // The snippet is set only when the cursor has at least one row.
                    existing.snippet = snippetText
                }
                partCursor.close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            print(e.message)
        }
    } else {
        existing.snippet = message.body
    }
    runOnMain(true, TaskDispatcher(9, message, existing))
    existing.date = message.date
    existing.lastMessage = message
    val currentThreadId = accessor.activeConversationManager.currentThreadId()
    // A conversation counts as unread unless it is the one currently open.
    existing.unread = currentThreadId == null || currentThreadId != conversationId
    existing.unReadMessageCount = if (existing.unread) {
        // The unread count comes from AppUtils for the conversation id; it is 0 while the thread
        // is open.
        AppUtils.getUnreadConversationCount(existing.id, ctx)
    } else {
        0
    }
    repository.updateConversationAsync(existing)
    val openThreadId = accessor.activeConversationManager.currentThreadId()
    if (openThreadId == null || openThreadId != conversationId) {
        // A ThreadIdOnlyEvent is posted when the thread is not open; the open conversation screen
        // receives a NewMessageEvent instead.
        EventBus.getDefault().post(ThreadIdOnlyEvent(conversationId))
    } else {
        EventBus.getDefault().post(NewMessageEvent(conversationId, true))
    }
    // Blocked threads kept by preference are stored and listed but get no popup, notification or
    // widget refresh.
    if (diverted) {
        return
    }
    // This step runs only for non-blocked messages in existing conversations. The accessor shows
    // the OTP popup or a normal notification, then the widget badge and the conversation are
    // refreshed.
    MessageActions.`access$showOtpPopupOrNotify`(accessor, message)
    accessor.updateBadge.refreshWidget()
    notifyConversation(existing)
}
