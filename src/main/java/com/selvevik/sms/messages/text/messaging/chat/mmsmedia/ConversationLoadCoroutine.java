/*
 * Loads the conversation for the activity's thread from the SMS repository, stores it on the
 * activity, and then starts ConversationTitleCoroutine on the main scope. invoke builds a new
 * instance through create and runs invokeSuspend at once. The body never suspends, so the
 * repository read runs on whatever dispatcher launched this coroutine.
 */
package com.selvevik.sms.messages.text.messaging.chat.mmsmedia;

import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.dao2.SmsRepository;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.galleryMsg.activityMsg.MMSMediaMsgActivity;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ConversationLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MMSMediaMsgActivity activity;

    public ConversationLoadCoroutine(MMSMediaMsgActivity mMSMediaMsgActivity, Continuation continuation2) {
        super(2, continuation2);
        this.activity = mMSMediaMsgActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation2) {
        return new ConversationLoadCoroutine(this.activity, continuation2);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ConversationLoadCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        MMSMediaMsgActivity mMSMediaMsgActivity = this.activity;
        SmsRepository conversationRepository = mMSMediaMsgActivity.smsRepository;
        // A null repository means the field was never set, so this throws with the property name
        // instead of a bare NullPointerException.
        if (conversationRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("smsRepository");
            throw null;
        }
        // The conversation is stored before the title coroutine is launched, so it is already set
        // on the activity when that coroutine starts.
        MMSMediaMsgActivity.setConversation(mMSMediaMsgActivity, conversationRepository.getConversation(MMSMediaMsgActivity.getThreadId(mMSMediaMsgActivity)));
        BuildersKt.launch(AppScopes.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConversationTitleCoroutine(this.activity, null));
        return Unit.INSTANCE;
    }
}
