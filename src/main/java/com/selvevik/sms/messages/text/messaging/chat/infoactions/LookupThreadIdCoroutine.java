/*
 * Resolves the thread id for one address through the activity's SmsRepository and passes it to a
 * DispatchingCallback. The activity, address and callback are fixed at construction and copied by
 * create into each new instance. Each run therefore performs one lookup and makes exactly one
 * callback invocation.
 */
package com.selvevik.sms.messages.text.messaging.chat.infoactions;

import com.selvevik.sms.messages.text.messaging.chat.lambdas2.DispatchingCallback;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.dao2.SmsRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.conversationinfoMsg.activityMsg.ContactDetailActivity;

@SuppressWarnings("deprecation")
public final class LookupThreadIdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ContactDetailActivity activity;

    public final String address;

    public final DispatchingCallback callback;

    public LookupThreadIdCoroutine(ContactDetailActivity activity, String str, DispatchingCallback dispatchingCallback, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.address = str;
        this.callback = dispatchingCallback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LookupThreadIdCoroutine(this.activity, this.address, this.callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LookupThreadIdCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SmsRepository smsRepository = this.activity.smsRepository;
        // smsRepository is a late-initialised property; reading it before it is set throws
        // UninitializedPropertyAccessException naming the field, so the throw null below is never
        // reached.
        if (smsRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("smsRepository");
            throw null;
        }
        // The primitive id from the repository is boxed into a Long before being handed on.
        Long threadId = new Long(smsRepository.getThreadIdForAddress(this.address));
        // The callback runs directly on whichever thread executes this coroutine, before
        // invokeSuspend returns; any thread switch is up to the callback itself.
        this.callback.invoke(threadId);
        return Unit.INSTANCE;
    }
}
