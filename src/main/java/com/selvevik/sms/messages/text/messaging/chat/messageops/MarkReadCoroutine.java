/*
 * Runs as a coroutine body on the reply screen that hands a one-element list holding the open
 * thread's id to the processor held in mediaRepository. create copies the captured activity into a
 * new instance for each launch, and invoke builds and runs it at once. The body does not suspend,
 * so any later work depends on when the processor calls its ReplyFinishTask.
 */
package com.selvevik.sms.messages.text.messaging.chat.messageops;

import com.selvevik.sms.messages.text.messaging.chat.collections.ListUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.delivery.BulkMessageProcessor;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.messagereplyMsg.MessagesReplyMsgActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Passes the activity's current thread id to the markRead processor and reports back through
 * ReplyFinishTask (label 1: refresh the widgets, post the read event, finish).
 */
public final class MarkReadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessagesReplyMsgActivity this$0;

    public MarkReadCoroutine(MessagesReplyMsgActivity messagesReplyMsgActivity, Continuation continuation) {
        super(2, continuation);
        this.this$0 = messagesReplyMsgActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new MarkReadCoroutine(this.this$0, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MarkReadCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MessagesReplyMsgActivity messagesReplyMsgActivity = this.this$0;
        BulkMessageProcessor bulkMessageProcessor = messagesReplyMsgActivity.mediaRepository;
        // mediaRepository is assigned after construction; running before that throws with the property
        // name instead of a bare NullPointerException.
        if (bulkMessageProcessor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mediaRepository");
            // Never reached, since the call above always throws; it only tells the compiler that
            // this branch ends.
            throw null;
        }
        long jAccess$getThreadId = MessagesReplyMsgActivity.access$getThreadId(messagesReplyMsgActivity);
        // The id is boxed into a Long because listOf takes objects; a thread id of 42 becomes the
        // list [42].
        bulkMessageProcessor.processIds(ListUtils.listOf(new Long(jAccess$getThreadId)), new ReplyFinishTask(messagesReplyMsgActivity, 1));
        return Unit.INSTANCE;
    }
}
