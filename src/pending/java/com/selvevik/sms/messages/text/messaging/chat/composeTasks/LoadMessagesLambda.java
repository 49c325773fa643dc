package com.selvevik.sms.messages.text.messaging.chat.composeTasks;

import com.selvevik.sms.messages.text.messaging.chat.lambdas.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.notification2.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.continuations.Continuation;
import com.selvevik.sms.messages.text.messaging.chat.core.Unit;
import com.selvevik.sms.messages.text.messaging.chat.coroutine3.CoroutineSingletons;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.msgcomposeMsg.activityMsg.ComposeMsgActivity;

/**
 * Suspend lambda of arity 2 (matching Function2) that loads the messages for messageId and hands
 * them to the activity; it never suspends.
 */
public final class LoadMessagesLambda extends SuspendLambda implements Function2 {
    public final ComposeMsgActivity activity;
    public final long messageId;
        public LoadMessagesLambda(ComposeMsgActivity activity, long messageId, Continuation continuation) {
            super(2, continuation);
            this.activity = activity;
            this.messageId = messageId;
        }
        @Override
        public final Continuation create(Object obj, Continuation continuation) {
            // Each start gets a fresh instance carrying the same activity and messageId, so one
            // lambda can be launched more than once.
            return new LoadMessagesLambda(activity, messageId, continuation);
        }
        @Override
        public final Object invoke(Object scope, Object continuation) {
            return ((LoadMessagesLambda) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }
        @Override
        public final Object invokeSuspend(Object result) {
            CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows if the coroutine was resumed with a failure, so the load never runs after
            // an upstream error.
            ResultKt.throwOnFailure(result);
            // The load runs on whatever dispatcher the coroutine was launched with.
            ComposeMsgActivity.updateMessages(activity, activity.getConversationViewModel().loadMessages(messageId));
            return Unit.INSTANCE;
        }
    }
