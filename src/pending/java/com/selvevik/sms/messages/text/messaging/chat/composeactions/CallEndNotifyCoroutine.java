package com.selvevik.sms.messages.text.messaging.chat.composeactions;

import com.selvevik.sms.messages.text.messaging.chat.continuation.Continuation;
import com.selvevik.sms.messages.text.messaging.chat.cursor.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.notification2.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.runtime.Unit;

/**
 * Hands a thread id and address to a two-argument callback and does no other work.
 */
public final class CallEndNotifyCoroutine extends SuspendLambda implements Function2 {
    public final String address;
    public final Function2 callback;
    public final long threadId;

    public CallEndNotifyCoroutine(Function2 function2, long j, String str, Continuation continuation) {
        super(2, continuation);
        this.callback = function2;
        this.threadId = j;
        this.address = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CallEndNotifyCoroutine(this.callback, this.threadId, this.address, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CallEndNotifyCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Arguments are passed as (Long thread id, String address). new Long boxes a fresh object
        // on every run, so receivers must compare with equals, not ==.
        this.callback.invoke(new Long(this.threadId), this.address);
        return Unit.INSTANCE;
    }
}
