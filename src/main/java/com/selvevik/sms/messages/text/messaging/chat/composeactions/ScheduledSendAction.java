/*
 * Coroutine body that, when run, passes a fixed timestamp and text to a two-argument callback,
 * with the timestamp boxed as a Long, and returns Unit. All three values are set at construction
 * and copied into each instance that create builds, so every run passes the same pair.
 */
package com.selvevik.sms.messages.text.messaging.chat.composeactions;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ScheduledSendAction extends SuspendLambda implements Function2<Object, Object, Object>
{
    public final Function2 callback;
    public final long timestamp;
    public final String text;

    public ScheduledSendAction(Function2 callback, long timestamp, String text, Continuation continuation)
    {
        super(2,continuation);
        this.callback = callback;
        this.timestamp = timestamp;
        this.text = text;
    }

    public final Continuation create( Object obj, Continuation continuation)
    {
        return new ScheduledSendAction(this.callback, this.timestamp, this.text, continuation);
    }

    public final Object invoke( Object obj, Object obj2)
    {
        // The scope argument is cast but otherwise unused; the body runs immediately on the new
        // instance with no suspension.
        ScheduledSendAction action = (ScheduledSendAction) create((CoroutineScope)obj, (Continuation) obj2);
        action.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    public final Object invokeSuspend( Object obj)
    {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed Result before the callback runs, so the callback is never reached
        // after a resumed failure.
        ResultKt.throwOnFailure(obj);
        this.callback.invoke(new Long(this.timestamp), this.text);
        return Unit.INSTANCE;
    }
}
