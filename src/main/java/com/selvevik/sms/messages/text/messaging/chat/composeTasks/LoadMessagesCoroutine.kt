package com.selvevik.sms.messages.text.messaging.chat.composeTasks

import android.os.Handler
import android.os.Looper
import org.greenrobot.eventbus.EventBus
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.selvevik.sms.messages.text.messaging.chat.model.Message
import com.selvevik.sms.messages.text.messaging.chat.conversation3.RetryEvent
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.msgcomposeMsg.activityMsg.ComposeMsgActivity

/**
 * Every path ends with scrollToEnd. If requestCode is true, the message found for thread response
 * is added. If resultCode is true and data is non-empty, those entries are removed. Otherwise the
 * adapter gets the full message list.
 */
suspend fun loadMessagesCoroutine(
    request: ComposeMsgActivity,
    response: Long,
    requestCode: Boolean,
    resultCode: Boolean,
    data: List<Any?>?,
    highPriorityGuaranteed: Boolean
) {
    // The merge, selection update and RetryEvent only happen when a custom title is set.
    val title = ComposeMsgActivity.getCustomTitle(request).length

    // If the title length is greater than 0, update the content layout
    if (title > 0) {
        val binding = ComposeMsgActivity.getBinding(request) ?: throw UninitializedPropertyAccessException("binding")
        binding.contentLayout.isClickable = false

        // Merge messages with the latest ones
        ComposeMsgActivity.setMessageList(
            request,
            ComposeMsgActivity.mergeMessages(
                request,
                ComposeMsgActivity.getMessages(request),
                ComposeMsgActivity.getMessageList(request)
            )
        )

        // Update the selection and action bar
        if (ComposeMsgActivity.getSelectedMessages(request).isEmpty()) {
            // With no selection both count and index go back to 0; otherwise only the count
            // follows the selection size.
            ComposeMsgActivity.setSelectionCount(request, 0)
            ComposeMsgActivity.setSelectionIndex(request, 0)
        } else {
            ComposeMsgActivity.setSelectionCount(request, ComposeMsgActivity.getSelectedMessages(request).size)
        }
        request.updateActionBar()

        // Post a RetryEvent to the event bus
        EventBus.getDefault().post(RetryEvent())
    }

    // Handle different scenarios based on parameters
    if (!requestCode) {
        if (resultCode && !data.isNullOrEmpty()) {
            ComposeMsgActivity.getMessagesAdapter(request)?.removeSelectedMessages(data.filterIsInstance<Long>())
            // Runs ComposeMsgTaskRunnable(request, 5) on the main looper 2000 ms after the
            // removal.
            Handler(Looper.getMainLooper()).postDelayed(
                ComposeMsgTaskRunnable(request, 5),
                2000L
            )
            request.scrollToEnd(highPriorityGuaranteed)
        } else {
            // Update the message list and reset the view
            ComposeMsgActivity.getMessagesAdapter(request)?.setMessages(
                ComposeMsgActivity.getMessageList(request)
            )
            // The composer is reset only when there is no custom title.
            if (ComposeMsgActivity.getCustomTitle(request).isEmpty()) {
                request.resetComposer()
            }
            request.scrollToEnd(highPriorityGuaranteed)
        }
    } else {
        // Add a specific unread message to the thread
        val message = request.getRepository().findThreadId(response) as Message?
        message?.let {
            ComposeMsgActivity.getMessagesAdapter(request)?.addMessage(it, false)
        }
        request.refreshMessageViews()
        request.scrollToEnd(highPriorityGuaranteed)
    }
}

/**
 * The launch block that the Java tasks create ([RefreshMessagesTask], [RefreshMessagesLaunchTask]):
 * runs [loadMessagesCoroutine] with the same arguments. The last argument is the completion that a
 * compiled coroutine block takes; the callers pass null.
 */
class LoadMessagesCoroutine(
    private val request: ComposeMsgActivity,
    private val response: Long,
    private val requestCode: Boolean,
    private val resultCode: Boolean,
    private val data: List<Any?>?,
    private val highPriorityGuaranteed: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        loadMessagesCoroutine(request, response, requestCode, resultCode, data, highPriorityGuaranteed)
}
