/*
 * Coroutine body that loads the contact for a key through the activity's smsRepository and returns
 * getContact's result as the coroutine's result. create copies the activity and key into a new
 * instance for each start, and invoke runs invokeSuspend at once. The body never suspends; it does
 * a single blocking repository call on whatever dispatcher launches it.
 */
package com.selvevik.sms.messages.text.messaging.chat.callend;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.dao2.SmsRepository;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.callerSdkMsg.CallEndActivity;
import kotlin.jvm.internal.Intrinsics;

public final class LoadConversationSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CallEndActivity this$0;
    /**
     * Passed unchanged to smsRepository.getContact.
     */
    public final String threadKey;

    public LoadConversationSuspend(Continuation continuation2, CallEndActivity callEndActivity, String str) {
        super(2, continuation2);
        this.this$0 = callEndActivity;
        this.threadKey = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new LoadConversationSuspend(continuation2, this.this$0, this.threadKey);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadConversationSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in is rethrown here, before the repository is touched.
        ResultKt.throwOnFailure(obj);
        CallEndActivity callEndActivity = this.this$0;
        SmsRepository smsRepository = callEndActivity.smsRepository;
        // When the repository has not been set yet, control falls through to
        // UninitializedPropertyAccessException.
        if (smsRepository != null) {
            return smsRepository.getContact(this.threadKey);
        }
        Intrinsics.throwUninitializedPropertyAccessException("smsRepository");
        throw null;
    }
}
