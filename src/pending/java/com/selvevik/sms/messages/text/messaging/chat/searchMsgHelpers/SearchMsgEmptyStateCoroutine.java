package com.selvevik.sms.messages.text.messaging.chat.searchMsgHelpers;

import android.view.View;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.binding2.ComposeScreenBinding;
import com.selvevik.sms.messages.text.messaging.chat.coroutine3.CoroutineSingletons;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ResultHelper;
import com.selvevik.sms.messages.text.messaging.chat.notification2.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.lambdas.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.runtime.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.unit.Unit;
import com.selvevik.sms.messages.text.messaging.chat.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.continuation.Continuation2;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.searchMsg.activityMsg.SearchMsgActivity;

/**
 * Hides the message list and shows the conversations placeholder text in its place. It touches
 * views, so it must run on the main thread.
 */
public final class SearchMsgEmptyStateCoroutine extends SuspendLambda implements Function2 {
    public final ComposeScreenBinding binding;
    public final SearchMsgActivity activity;

    public SearchMsgEmptyStateCoroutine(ComposeScreenBinding binding,
                                         SearchMsgActivity activity,
                                         Continuation2 continuation) {
        super(2, continuation);
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new SearchMsgEmptyStateCoroutine(this.binding, this.activity, continuation2);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        SearchMsgEmptyStateCoroutine searchMsgEmptyStateCoroutine = (SearchMsgEmptyStateCoroutine) create((CoroutineScope) coroutineScope, (Continuation2) continuation);
        Unit unit = Unit.INSTANCE;
        searchMsgEmptyStateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultHelper.throwOnFailure(obj);
        ComposeScreenBinding composeScreenBinding = this.binding;
        View view = composeScreenBinding.messageList;
        Intrinsics.checkNotNullExpressionValue(view, "recyclerView1");
        // 8 is View.GONE, so the list also gives up its layout space.
        view.setVisibility(8);
        // The text is set before the header is made visible, so the old text never shows.
        composeScreenBinding.headerText.setText(this.activity.getResources().getString(R.string.your_conversations_will_appear_here));
        View view2 = composeScreenBinding.headerText;
        Intrinsics.checkNotNullExpressionValue(view2, "empty");
        // 0 is View.VISIBLE.
        view2.setVisibility(0);
        return Unit.INSTANCE;
    }
}
