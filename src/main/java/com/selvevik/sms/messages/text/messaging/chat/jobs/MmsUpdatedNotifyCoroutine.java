/*
 * Suspend lambda that posts a NewMessageEvent to the default EventBus, carrying the stored id and
 * false. It finishes in one pass of invokeSuspend and never suspends.
 */
package com.selvevik.sms.messages.text.messaging.chat.jobs;

import org.greenrobot.eventbus.EventBus;
import com.selvevik.sms.messages.text.messaging.chat.conversation3.NewMessageEvent;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class MmsUpdatedNotifyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long threadId;


    /**
     * Arity 2 matches Function2's scope and continuation. The id is the only captured value.
     */
    public MmsUpdatedNotifyCoroutine(long j, Continuation continuation) {
        super(2, continuation);
        this.threadId = j;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the id into a fresh instance bound to the new continuation and drops the scope
        // argument.
        return new MmsUpdatedNotifyCoroutine(this.threadId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MmsUpdatedNotifyCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The post runs on whatever dispatcher started the coroutine, which is the main scope when
        // MmsSyncTask launches it. EventBus then delivers the event to each subscriber according
        // to that subscriber's thread mode.
        EventBus.getDefault().post(new NewMessageEvent(this.threadId, false));
        return Unit.INSTANCE;
    }
}
