package com.selvevik.sms.messages.text.messaging.chat.mmsmedia;

import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;
import com.selvevik.sms.messages.text.messaging.chat.CoroutineLauncher.CoroutineLauncher;
import com.selvevik.sms.messages.text.messaging.chat.CoroutineLauncher.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.coroutine3.CoroutineSingletons;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.cursor.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.dao2.SmsRepository;
import com.selvevik.sms.messages.text.messaging.chat.notification2.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.continuation.Continuation2;
import com.selvevik.sms.messages.text.messaging.chat.core.Unit;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.galleryMsg.activityMsg.MMSMediaMsgActivity;

/**
 * Loads the conversation for the activity's thread, then starts the title coroutine on the main
 * scope.
 */
public final class ConversationLoadCoroutine extends SuspendLambda implements Function2 {
    public final MMSMediaMsgActivity activity;

    public ConversationLoadCoroutine(MMSMediaMsgActivity mMSMediaMsgActivity, Continuation2 continuation2) {
        super(2, continuation2);
        this.activity = mMSMediaMsgActivity;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation2) {
        return new ConversationLoadCoroutine(this.activity, continuation2);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call builds a fresh instance through create, so every launch has its own state; the
        // result passed in is always Unit.
        return ((ConversationLoadCoroutine) create((CoroutineScope) scope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        MMSMediaMsgActivity mMSMediaMsgActivity = this.activity;
        SmsRepository conversationRepository = mMSMediaMsgActivity.conversationRepository;
        if (conversationRepository == null) {
            // The repository is set after construction; reading it before then fails here with the
            // property name. The throw that follows never runs and only closes the branch.
            Intrinsics.throwUninitializedPropertyAccessException("conversationRepository");
            throw null;
        }
        // The conversation is stored before the title coroutine is launched, so that coroutine
        // already sees it set.
        MMSMediaMsgActivity.setConversation(mMSMediaMsgActivity, conversationRepository.getConversation(MMSMediaMsgActivity.getThreadId(mMSMediaMsgActivity)));
        CoroutineLauncher.launch(AppScopes.getMainScope(), null, null, new ConversationTitleCoroutine(this.activity, null), 3);
        return Unit.INSTANCE;
    }
}
