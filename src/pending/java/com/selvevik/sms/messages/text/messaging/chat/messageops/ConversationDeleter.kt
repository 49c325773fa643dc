package com.selvevik.sms.messages.text.messaging.chat.messageops

import com.selvevik.sms.messages.text.messaging.chat.collections.ListUtils
import android.content.ContentUris
import android.provider.Telephony
import com.selvevik.sms.messages.text.messaging.chat.basics.UnitValue
import com.selvevik.sms.messages.text.messaging.chat.builders.CoroutineBuilders
import com.selvevik.sms.messages.text.messaging.chat.collections.ListFactory
import kotlin.coroutines.Continuation
import com.selvevik.sms.messages.text.messaging.chat.coroutine3.CoroutineSingletons
import com.selvevik.sms.messages.text.messaging.chat.cursor.SuspendLambda
import com.selvevik.sms.messages.text.messaging.chat.model.Message
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.messagereplyMsg.MessagesReplyMsgActivity
import com.selvevik.sms.messages.text.messaging.chat.results.ResultUtils
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes

class ConversationDeleter(
    val activity: MessagesReplyMsgActivity,
    completion: Continuation<*>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        // This is read again on each entry, so the resumed branch uses the thread id current at
        // resumption.
        val targetId = MessagesReplyMsgActivity.getThreadId(activity)
        var outcome = result
        when (label) {
            0 -> {
                ResultUtils.throwOnFailure(outcome)
                val orderedSnippets = activity.smsRepository.getConversationSnippets(targetId)
                for (identifier in orderedSnippets) {
                    val node = ContentUris.withAppendedId(Telephony.Sms.CONTENT_URI, identifier.toLong())
                    // A message that cannot be removed from the provider is skipped.
                    try {
                        activity.contentResolver.delete(node, null, null)
                    } catch (exception: Exception) {
                    }
                }
                // The repository rows are removed in batches after the provider loop, whether or
                // not individual provider deletes failed.
                for (batch in ListUtils.chunked(orderedSnippets)) {
                    activity.smsRepository.deleteMessages(batch)
                }
                // Set before the call so that a suspended lookup resumes into branch 1.
                label = 1
                outcome = activity.conversationRepository.findThreadId(targetId, this)
                if (outcome === suspended) return suspended
            }
            1 -> {
                ResultUtils.throwOnFailure(outcome)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Null here means findThreadId found no message for this thread after the deletions.
        val conversation = outcome as Message?
        if (conversation != null) {
            activity.conversationRepository.updateLastMessage(targetId, conversation)
        } else {
            // With no message left, the thread's rows are cleared and the thread id alone is
            // handed to insertMessages.
            activity.smsRepository.deleteAllInThread(targetId)
            activity.smsRepository.insertMessages(ListFactory.singletonListOf(targetId))
        }
        // This runs on the main scope in both cases, and conversation may be null.
        CoroutineBuilders.launch(AppScopes.getMainScope(), null, null, ReplyMessageCoroutine(activity, conversation, null), 3)
        return UnitValue.INSTANCE
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        return ConversationDeleter(activity, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any = (create(p1, p2 as Continuation<*>) as ConversationDeleter).invokeSuspend(UnitValue.INSTANCE)
}
