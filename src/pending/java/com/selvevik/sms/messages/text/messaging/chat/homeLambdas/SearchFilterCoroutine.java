package com.selvevik.sms.messages.text.messaging.chat.homeLambdas;

import com.selvevik.sms.messages.text.messaging.chat.clicklisteners.ConversationFilter;
import com.selvevik.sms.messages.text.messaging.chat.clicklisteners.ConversationListAdapter;
import com.selvevik.sms.messages.text.messaging.chat.continuationimpl.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.continuations.Continuation2;
import com.selvevik.sms.messages.text.messaging.chat.coroutine3.CoroutineSingletons;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.kotlinbase.Unit;
import com.selvevik.sms.messages.text.messaging.chat.loading.LoadingDialog;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;

/**
 * Reapplies the current search query to the conversation list, then dismisses the loading dialog.
 */
public final class SearchFilterCoroutine extends SuspendLambda implements Function2 {
    public final HomeMsgActivity activity;

    public SearchFilterCoroutine(HomeMsgActivity homeMsgActivity, Continuation2 continuation) {
        super(2, continuation);
        this.activity = homeMsgActivity;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        SearchFilterCoroutine searchFilterCoroutine = new SearchFilterCoroutine(this.activity, continuation2);
        return searchFilterCoroutine;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation2) {
        return ((SearchFilterCoroutine) create(coroutineScope, (Continuation2) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        HomeMsgActivity homeMsgActivity = this.activity;
        ConversationListAdapter conversationAdapter = HomeMsgActivity.getConversationAdapter(homeMsgActivity);
        // With a null adapter, filtering is skipped, but the dialog is still dismissed below.
        if (conversationAdapter != null) {
            // String.valueOf turns a null query into the text "null", which is then used as the
            // filter string.
            new ConversationFilter(conversationAdapter).filter(String.valueOf(HomeMsgActivity.getSearchQuery(homeMsgActivity)));
        }
        // This runs on every path, so the dialog does not stay open once the coroutine returns
        // normally.
        LoadingDialog.dismissLoading();
        return Unit.INSTANCE;
    }
}
