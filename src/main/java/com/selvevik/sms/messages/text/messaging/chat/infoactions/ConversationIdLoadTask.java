/*
 * Coroutine body that looks up the thread id for one phone number and passes it to a callback.
 * create builds a fresh instance holding the same activity, number and callback for a new
 * continuation, and invoke runs it at once. invokeSuspend reads the activity's smsRepository,
 * calls getThreadIdForAddress and hands the result to the DispatchingCallback. Nothing suspends,
 * so the lookup runs to completion on whichever thread the coroutine is dispatched to.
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
import kotlinx.coroutines.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.conversationinfoMsg.activityMsg.ComposeInfoMsgActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ConversationIdLoadTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String number;
    public final DispatchingCallback callback;
    public final ComposeInfoMsgActivity activity;

    public ConversationIdLoadTask(ComposeInfoMsgActivity composeInfoActivity, String phone, DispatchingCallback callback, Continuation continuation) {
        super(2, continuation);
        this.activity = composeInfoActivity;
        this.number = phone;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets its own instance, but the three fields are shared by reference with this
        // one.
        return new ConversationIdLoadTask(this.activity, this.number, this.callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConversationIdLoadTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before the repository is read.
        ResultKt.throwOnFailure(obj);
        SmsRepository conversationRepository = this.activity.smsRepository;
        // Fails with the property name "smsRepository" if the activity's repository was never injected,
        // before any lookup runs.
        if (conversationRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("smsRepository");
            throw null;
        }
        // The id is boxed as a Long because the callback takes Object. The callback runs on the
        // coroutine's thread; no switch to the main thread happens here.
        callback.invoke(new Long(conversationRepository.getThreadIdForAddress(this.number)));
        return Unit.INSTANCE;
    }
}
