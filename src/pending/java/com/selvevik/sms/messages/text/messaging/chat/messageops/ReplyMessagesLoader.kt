package com.selvevik.sms.messages.text.messaging.chat.messageops

import com.selvevik.sms.messages.text.messaging.chat.collections.ListUtils
import com.selvevik.sms.messages.text.messaging.chat.basics.UnitValue
import com.selvevik.sms.messages.text.messaging.chat.builders.CoroutineBuilders
import kotlin.coroutines.Continuation
import com.selvevik.sms.messages.text.messaging.chat.coroutine3.CoroutineSingletons
import com.selvevik.sms.messages.text.messaging.chat.cursor.SuspendLambda
import com.selvevik.sms.messages.text.messaging.chat.model.Message
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.messagereplyMsg.MessagesReplyMsgActivity
import com.selvevik.sms.messages.text.messaging.chat.results.ResultUtils
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes

class ReplyMessagesLoader(
    val loadAll: Boolean,
    val activity: MessagesReplyMsgActivity,
    val clearFirst: Boolean,
    completion: Continuation<*>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        var outcome = result
        when (label) {
            0 -> {
                ResultUtils.throwOnFailure(outcome)
                // Without loadAll the list is reloaded from the view model and the method returns
                // at once. It never suspends and never reaches the update below.
                if (!loadAll) {
                    val latestThread = activity.composeViewModel.loadMessages(MessagesReplyMsgActivity.getThreadId(activity))
                    // Clear comes before addAll, so the list ends up holding exactly latestThread
                    // rather than old and new entries together.
                    MessagesReplyMsgActivity.getMessagesList(activity).clear()
                    MessagesReplyMsgActivity.getMessagesList(activity).addAll(latestThread)
                    CoroutineBuilders.launch(AppScopes.getMainScope(), null, null, RefreshListCoroutine(activity, null), 3)
                    return UnitValue.INSTANCE
                }
                // label is set to 1 before the call, so a suspended findThreadId resumes into
                // branch 1 and reaches the shared code below.
                label = 1
                outcome = activity.conversationRepository.findThreadId(MessagesReplyMsgActivity.getThreadId(activity), this)
                if (outcome === suspended) return suspended
            }
            1 -> {
                ResultUtils.throwOnFailure(outcome)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Both branches arrive here with the findThreadId result. It may be null and is passed on
        // unchanged.
        val lastMessage = outcome as Message?
        val newThread = ListUtils.toArrayList(activity.smsRepository.getMessagesByThread(MessagesReplyMsgActivity.getThreadId(activity)))
        CoroutineBuilders.launch(AppScopes.getMainScope(), null, null, UpdateMessagesCoroutine(clearFirst, activity, lastMessage, newThread, null), 3)
        return UnitValue.INSTANCE
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        return ReplyMessagesLoader(loadAll, activity, clearFirst, completion)
    }

    /**
     * Each invoke builds a fresh instance through create, so label starts at 0 for every run.
     */
    override fun invoke(p1: Any?, p2: Any?): Any = (create(p1, p2 as Continuation<*>) as ReplyMessagesLoader).invokeSuspend(UnitValue.INSTANCE)
}
