package com.selvevik.sms.messages.text.messaging.chat.callend;

import com.selvevik.sms.messages.text.messaging.chat.continuation.Continuation2;
import com.selvevik.sms.messages.text.messaging.chat.core.Unit;
import com.selvevik.sms.messages.text.messaging.chat.coroutine3.CoroutineSingletons;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.dao2.SmsRepository;
import com.selvevik.sms.messages.text.messaging.chat.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.lambdas.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.notification2.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.callerSdkMsg.CallEndActivity;
import com.selvevik.sms.messages.text.messaging.chat.runtime.Intrinsics;

/**
 * Coroutine body that looks up the contact for threadKey through the activity's repository. It
 * never suspends, so it returns the result directly.
 */
public final class LoadConversationSuspend extends SuspendLambda implements Function2 {
    public final CallEndActivity this$0;
    public final String threadKey;

    public LoadConversationSuspend(Continuation2 continuation2, CallEndActivity callEndActivity, String str) {
        super(2, continuation2);
        this.this$0 = callEndActivity;
        this.threadKey = str;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        // Each start gets a fresh instance carrying the same activity and key; the scope argument
        // is not used.
        return new LoadConversationSuspend(continuation2, this.this$0, this.threadKey);
    }

    @Override // com.selvevik.sms.messages.text.messaging.chat.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadConversationSuspend) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before the repository is touched.
        ResultKt.throwOnFailure(obj);
        CallEndActivity callEndActivity = this.this$0;
        SmsRepository smsRepository = callEndActivity.conversationRepository;
        // conversationRepository is assigned after construction. Reading it before that raises an
        // uninitialized-property exception naming the field.
        if (smsRepository != null) {
            return smsRepository.getContact(this.threadKey);
        }
        Intrinsics.throwUninitializedPropertyAccessException("conversationRepository");
        throw null;
    }
}
