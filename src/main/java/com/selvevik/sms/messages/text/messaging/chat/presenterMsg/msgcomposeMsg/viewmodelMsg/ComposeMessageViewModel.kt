/*
 * Holds the open thread's messages as LiveData and turns each action on the conversation into
 * coroutine work on the background or main scope. Loading publishes a new copy of the list with
 * postValue, and removeMessage edits it on the main looper. Most other actions build a
 * message-action task or continuation from this view model and its arguments, then launch it as
 * the coroutine body. Several actions report back through callbacks they are given. The companion
 * exposes the private constructor fields as static accessors, with more than one name for some
 * fields.
 */
package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.msgcomposeMsg.viewmodelMsg

import android.app.AlarmManager
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selvevik.sms.messages.text.messaging.chat.base_module.activity.MessageBaseActivity
import com.selvevik.sms.messages.text.messaging.chat.conversation2.MessageSender
import com.selvevik.sms.messages.text.messaging.chat.dao2.SmsRepository
import com.selvevik.sms.messages.text.messaging.chat.delivery.MessageActionHub
import com.selvevik.sms.messages.text.messaging.chat.delivery.deleteMessage
import com.selvevik.sms.messages.text.messaging.chat.messageactions.DeleteMessagesAction
import com.selvevik.sms.messages.text.messaging.chat.messageactions.LoadMessagesContinuation
import com.selvevik.sms.messages.text.messaging.chat.messageactions.MarkConversationReadTask
import com.selvevik.sms.messages.text.messaging.chat.messageactions.MarkThreadReadContinuation
import com.selvevik.sms.messages.text.messaging.chat.messageactions.MessageListUpdateTask
import com.selvevik.sms.messages.text.messaging.chat.messageactions.MessageTextJoinTask
import com.selvevik.sms.messages.text.messaging.chat.messageactions.ScheduleMessageTask
import com.selvevik.sms.messages.text.messaging.chat.messageactions.SendMessageContinuation
import com.selvevik.sms.messages.text.messaging.chat.messageactions.StarMessageAction
import com.selvevik.sms.messages.text.messaging.chat.messageactions.ThreadUpdateTask
import com.selvevik.sms.messages.text.messaging.chat.model.Attachment
import com.selvevik.sms.messages.text.messaging.chat.model.Message
import com.selvevik.sms.messages.text.messaging.chat.model.Recipient
import com.selvevik.sms.messages.text.messaging.chat.model.ScheduledMessage
import com.selvevik.sms.messages.text.messaging.chat.model.Starred
import com.selvevik.sms.messages.text.messaging.chat.smsdata.SmsRepository as SmsDataRepository
import com.selvevik.sms.messages.text.messaging.chat.scheduled.ScheduleDependencies
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The view model of a conversation thread (compose, bubble and quick-reply screens): the messages of
 * the open thread, and sending, scheduling, marking read, starring and deleting through the
 * message-action tasks.
 */
class ComposeMessageViewModel(
    private val context: Context,
    private val messageRepository: SmsDataRepository,
    private val conversationRepository: SmsRepository,
    private val messageSender: MessageSender,
    private val scheduleDependencies: ScheduleDependencies
) : ViewModel() {

    /**
     * Starts as an empty list, not null, so observers get a list before the first load. Every
     * write in this class stores a new ArrayList instead of changing the current one in place, so
     * a list an observer already holds never changes under it.
     */
    private val _messages = MutableLiveData<ArrayList<Message>>(ArrayList())
    val messages: LiveData<ArrayList<Message>> get() = _messages

    /** Shows the given messages of the thread. */
    fun setMessages(list: List<Message>) {
        // postValue accepts calls from any thread, and loadMessages relies on that from the
        // background scope. Copying keeps later changes to the caller's list out of the LiveData.
        // If two posts arrive before the main thread runs, observers see only the last one.
        _messages.postValue(ArrayList(list))
    }

    /**
     * The thread's messages are queried off the main thread, and the result reaches observers
     * through setMessages.
     */
    fun loadMessages(threadId: Long) {
        AppScopes.getBackgroundScope().launch {
            setMessages(conversationRepository.getMessagesByThread(threadId) as List<Message>)
        }
    }

    /**
     * Removes by contentId. For example, ids [5, 7, 5] with contentId 5 leave [7].
     */
    fun removeMessage(contentId: Long) {
        // Applied on the main thread after any pending post, so removals in a row all stick.
        Handler(Looper.getMainLooper()).post {
            val current = _messages.value ?: return@post
            // Every message with a matching contentId goes, including duplicates. With no match,
            // an equal copy is still stored, and observers are still notified.
            _messages.value = ArrayList(current.filter { it.contentId != contentId })
        }
    }

    /** The first address of the thread, the one a reply goes to. */
    fun getDraft(threadId: Long): String? =
        conversationRepository.getConversation(threadId)?.recipients?.firstOrNull()?.address

    /** Sends a text (and images) to one address; the callback runs on the main scope once it is handed on. */
    fun sendMessage(
        subId: Int, threadId: Long, address: String, text: String, source: String,
        attachments: List<Attachment> = emptyList(), callback: () -> Unit
    ) = sendMessage(subId, threadId, listOf(address), text, source, attachments, callback)

    /** Sends a text (and images) to the given addresses, as the quick reply hands its thread's address. */
    fun sendMessage(
        subId: Int, threadId: Long, addresses: List<String>, text: String, source: String,
        attachments: List<Attachment> = emptyList(), callback: () -> Unit
    ) {
        // The send runs on the background scope. The callback is launched on the main scope only
        // after messageSender.sendMessage returns, so the callback can touch views.
        AppScopes.getBackgroundScope().launch {
            // The remaining arguments are the same fixed values for every send from this view
            // model.
            messageSender.sendMessage(subId, threadId, addresses, text, attachments, 0, source, false, null)
            AppScopes.getMainScope().launch { callback() }
        }
    }

    /** Sends stored messages into each given thread. */
    fun sendMessageToRecipients(threadIds: ArrayList<*>, messageId: Long, parts: ArrayList<*>, callback: (Any?) -> Unit) {
        // Every part is sent into every thread. For example, 2 threads and 3 parts give 6 calls,
        // and each call reports through callback on its own, so callback can run several times. A
        // thread id that is not a Long, or a part that is not a Message, throws at its cast and
        // stops the sends that would come after it.
        for (threadId in threadIds) {
            for (part in parts) {
                messageSender.sendMessageInScope(threadId as Long, part as Message, null) { callback(it) }
            }
        }
    }

    fun sendMessages(pageSize: Int, threadId: Long, messages: List<*>, address: String, recipients: List<*>, flags: Int, text: String, callback: (Any?) -> Unit) {
        // The continuation object, cast to a suspend block, becomes the coroutine body. It
        // receives this view model and every argument unchanged, and the caller's callback goes
        // with it.
        AppScopes.getBackgroundScope().launch(block = LoadMessagesContinuation(this, pageSize, threadId, messages, address, recipients, flags, text, callback, null) as suspend CoroutineScope.() -> Unit)
    }

    fun resendMessage(threadId: Long, messageId: Long, message: Message, callback: () -> Unit) {
        // The resend runs as SendMessageContinuation on the background scope, which passes on the
        // thread, message id, message and callback.
        AppScopes.getBackgroundScope().launch(block = SendMessageContinuation(this, threadId, messageId, message, callback, null) as suspend CoroutineScope.() -> Unit)
    }

    fun markConversationRead(activity: MessageBaseActivity, threadId: Long) {
        // The activity is passed into the task together with the thread id, so the task works with
        // the screen that started it.
        AppScopes.getBackgroundScope().launch(block = MarkConversationReadTask(threadId, this, activity, null) as suspend CoroutineScope.() -> Unit)
    }

    fun markThreadRead(threadId: Long) {
        // Unlike markConversationRead, no activity is handed on; only the thread id reaches the
        // continuation.
        AppScopes.getBackgroundScope().launch(block = MarkThreadReadContinuation(this, threadId, null) as suspend CoroutineScope.() -> Unit)
    }

    fun updateMessages(forceRefresh: Boolean, messages: ArrayList<Message>) {
        // forceRefresh and the given list are passed through to MessageListUpdateTask on the
        // background scope.
        AppScopes.getBackgroundScope().launch(block = MessageListUpdateTask(this, forceRefresh, messages, null) as suspend CoroutineScope.() -> Unit)
    }

    fun updateThread(threadId: Long, threadName: String) {
        // The new thread name is handed to ThreadUpdateTask on the background scope.
        AppScopes.getBackgroundScope().launch(block = ThreadUpdateTask(threadId, threadName, this, null) as suspend CoroutineScope.() -> Unit)
    }

    fun copyMessages(messages: ArrayList<Message>) {
        // Unlike the other tasks, MessageTextJoinTask is launched on the main scope.
        AppScopes.getMainScope().launch(block = MessageTextJoinTask(messages, this, null) as suspend CoroutineScope.() -> Unit)
    }

    fun scheduleMessage(message: ScheduledMessage, callback: (Any?) -> Unit) {
        // The scheduled message and callback go to ScheduleMessageTask, launched on the background
        // scope.
        AppScopes.getBackgroundScope().launch(block = ScheduleMessageTask(this, message, callback, null) as suspend CoroutineScope.() -> Unit)
    }

    fun deleteMessages(threadId: Long, messages: ArrayList<Message>, recipients: ArrayList<List<Recipient>>, callback: (Any?) -> Unit) {
        // The action object is created and run inside the background coroutine. It gets this view
        // model, not the coroutine scope, which is why the label on this is needed.
        AppScopes.getBackgroundScope().launch { DeleteMessagesAction(this@ComposeMessageViewModel, threadId, messages, recipients, callback).run() }
    }

    /**
     * Undoes a delayed send (the row's cancel): the alarm that would hand the message to SendDelaySmsReceiver is
     * cancelled and the stored message deleted, so nothing is sent.
     */
    fun cancelDelayedMessage(message: Message, hub: MessageActionHub) {
        (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).cancel(messageSender.createDelayedSendIntent(message.subId, message.contentId))
        // The alarm is cancelled synchronously before the deletion is launched, so it is already
        // gone when the stored message is removed.
        AppScopes.getBackgroundScope().launch { deleteMessage(message, hub, message.contentId) }
    }

    fun starMessage(starred: Starred) {
        // Starring runs as StarMessageAction on the background scope.
        AppScopes.getBackgroundScope().launch { StarMessageAction(this@ComposeMessageViewModel, starred).run() }
    }

    /**
     * Static accessors for the private constructor fields. Each one takes a view model instance
     * and returns its field.
     */
    companion object {
        @JvmStatic fun appContext(viewModel: ComposeMessageViewModel): Context = viewModel.context
        @JvmStatic fun getContext(viewModel: ComposeMessageViewModel): Context = viewModel.context
        @JvmStatic fun smsDataRepository(viewModel: ComposeMessageViewModel): SmsDataRepository = viewModel.messageRepository
        @JvmStatic fun getMessageRepository(viewModel: ComposeMessageViewModel): SmsDataRepository = viewModel.messageRepository
        @JvmStatic fun getRepository(viewModel: ComposeMessageViewModel): SmsDataRepository = viewModel.messageRepository
        @JvmStatic fun smsRepository(viewModel: ComposeMessageViewModel): SmsRepository = viewModel.conversationRepository
        @JvmStatic fun getConversationRepository(viewModel: ComposeMessageViewModel): SmsRepository = viewModel.conversationRepository
        @JvmStatic fun getMessageSender(viewModel: ComposeMessageViewModel): MessageSender = viewModel.messageSender
        @JvmStatic fun getScheduleDependencies(viewModel: ComposeMessageViewModel): ScheduleDependencies = viewModel.scheduleDependencies
    }
}
