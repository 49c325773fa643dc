/*
 * Deletes entries from the scheduled message repository by calling deleteOlderThan with the
 * captured time value, as a coroutine body that runs to completion without suspending.
 */
package com.selvevik.sms.messages.text.messaging.chat.conversation2;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * 在协程中以给定时间值调用定时消息仓库
 */
public final class ScheduledUpdateSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /** 持有定时消息仓库的对象 */
    public final ScheduledMessageHolder repo;
    /** 传给定时消息仓库的时间值 */
    public final long timestamp;

    public ScheduledUpdateSuspendLambda(ScheduledMessageHolder scheduledMessageHolder, long timestamp, Continuation continuation) {
        super(2, continuation);
        this.repo = scheduledMessageHolder;
        this.timestamp = timestamp;
    }

    /**
     * The scope argument is ignored; a fresh instance copying the holder and time value is bound
     * to the new continuation, so each start works on its own copy.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ScheduledUpdateSuspendLambda(repo, timestamp, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds that copy and runs its body straight away with Unit as input; the result is
        // always Unit, never COROUTINE_SUSPENDED.
        return ((ScheduledUpdateSuspendLambda) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before the repository is touched.
        ResultKt.throwOnFailure(result);
        ScheduledMessageHolder.getScheduledMessageRepo(this.repo).deleteOlderThan(this.timestamp);
        return Unit.INSTANCE;
    }
}
