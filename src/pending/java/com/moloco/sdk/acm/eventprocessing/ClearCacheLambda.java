/*
 * Runs as a coroutine body that clears the events cache of its EventProcessor2 owner. create makes
 * a fresh copy bound to a new continuation, and invoke calls create and then invokeSuspend on that
 * copy. invokeSuspend does the clearing in one step, with no suspension point.
 */
package com.moloco.sdk.acm.eventprocessing;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.config.ConfigProvider;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class ClearCacheLambda extends SuspendLambda implements Function2 {
    public final EventProcessor2 owner;

    public ClearCacheLambda(EventProcessor2 eventProcessor2, Continuation continuation) {
        // The arity of 2 matches Function2, which takes a CoroutineScope and then a continuation.
        super(2, continuation);
        this.owner = eventProcessor2;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearCacheLambda(this.owner, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearCacheLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown before the cache is touched; invoke always passes
        // Unit, so that first call goes straight to clearing.
        ResultKt.throwOnFailure(obj);
        ((ConfigProvider) this.owner.eventsCache).clear();
        return Unit.INSTANCE;
    }
}
