package com.selvevik.sms.messages.text.messaging.chat.contactmsg;

import com.selvevik.sms.messages.text.messaging.chat.CoroutineLauncher.ByteCounter;
import com.selvevik.sms.messages.text.messaging.chat.coroutine3.CoroutineSingletons;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.cursor.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.CallbackDispatcher;
import com.selvevik.sms.messages.text.messaging.chat.notification2.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.continuation.Continuation2;
import com.selvevik.sms.messages.text.messaging.chat.core.Unit;

public final class ThreadOpenLambda extends SuspendLambda implements Function2 {
    public final String address;
    public final ByteCounter thread;
    public final CallbackDispatcher onOpen;

    public ThreadOpenLambda(CallbackDispatcher callbackDispatcher, ByteCounter byteCounter, String str, Continuation2 continuation) {
        super(2, continuation);
        this.onOpen = callbackDispatcher;
        this.thread = byteCounter;
        this.address = str;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new ThreadOpenLambda(this.onOpen, this.thread, this.address, continuation);
    }

    @Override // com.selvevik.sms.messages.text.messaging.chat.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ThreadOpenLambda) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Long l = new Long(this.thread.count);
        this.onOpen.invoke(l, this.address);
        return Unit.INSTANCE;
    }
}
