/*
 * Loads the messages for one message id and hands them to the compose activity, wrapped as a
 * Kotlin suspend lambda so it can be launched as a coroutine. create binds a fresh copy to a new
 * continuation, and invoke builds that copy and starts it. invokeSuspend then does the work in a
 * single pass with no suspension point.
 */
package com.selvevik.sms.messages.text.messaging.chat.composeTasks;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.msgcomposeMsg.activityMsg.ComposeMsgActivity;

public final class LoadMessagesLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ComposeMsgActivity activity;
    public final long messageId;
        public LoadMessagesLambda(ComposeMsgActivity activity, long messageId, Continuation continuation) {
            // Arity 2 matches the scope and continuation arguments that invoke receives.
            super(2, continuation);
            this.activity = activity;
            this.messageId = messageId;
        }
        @Override
        public final Continuation create(Object obj, Continuation continuation) {
            return new LoadMessagesLambda(activity, messageId, continuation);
        }
        @Override
        public final Object invoke(Object scope, Object continuation) {
            return ((LoadMessagesLambda) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }
        @Override
        public final Object invokeSuspend(Object result) {
            CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows if the coroutine was resumed with a failure, so a failed start never loads
            // messages.
            ResultKt.throwOnFailure(result);
            // The messages are loaded through the activity's conversation view model and passed to
            // updateMessages in the same call.
            ComposeMsgActivity.updateMessages(activity, activity.getConversationViewModel().loadMessages(messageId));
            return Unit.INSTANCE;
        }
    }
