/*
 * Applies the activity's current search text to the conversation list, then closes the loading
 * dialog. The adapter and the query are read from the activity when the body runs, not when the
 * coroutine is built, so filtering uses whatever text is current at that moment. The body never
 * suspends and returns Unit.
 */
package com.selvevik.sms.messages.text.messaging.chat.homeLambdas;

import com.selvevik.sms.messages.text.messaging.chat.clicklisteners.ConversationFilter;
import com.selvevik.sms.messages.text.messaging.chat.clicklisteners.ConversationListAdapter;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.dialogs.LoadingDialog;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;

public final class SearchFilterCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeMsgActivity activity;

    public SearchFilterCoroutine(HomeMsgActivity homeMsgActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = homeMsgActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        SearchFilterCoroutine searchFilterCoroutine = new SearchFilterCoroutine(this.activity, continuation2);
        return searchFilterCoroutine;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation2) {
        return ((SearchFilterCoroutine) create(coroutineScope, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        HomeMsgActivity homeMsgActivity = this.activity;
        ConversationListAdapter conversationAdapter = HomeMsgActivity.getConversationAdapter(homeMsgActivity);
        // With no adapter yet, filtering is skipped but the loading dialog is still dismissed, so
        // a loading dialog shown before launch is closed on both paths.
        if (conversationAdapter != null) {
            // A new ConversationFilter is built on each run and bound to the adapter fetched just
            // above.
            new ConversationFilter(conversationAdapter).filter(String.valueOf(HomeMsgActivity.getSearchQuery(homeMsgActivity)));
        }
        LoadingDialog.dismissLoading();
        return Unit.INSTANCE;
    }
}
