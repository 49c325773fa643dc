/*
 * Coroutine body that switches the search screen to its empty state: it hides the message list and
 * shows the header text with the conversations-will-appear-here string. SearchMsgQueryCoroutine
 * launches it on the main scope when the query is empty.
 */
package com.selvevik.sms.messages.text.messaging.chat.searchMsgHelpers;

import android.view.View;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.binding2.ComposeScreenBinding;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.searchMsg.activityMsg.SearchMsgActivity;

public final class SearchMsgEmptyStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ComposeScreenBinding binding;
    public final SearchMsgActivity activity;

    public SearchMsgEmptyStateCoroutine(ComposeScreenBinding binding,
                                         SearchMsgActivity activity,
                                         Continuation continuation) {
        super(2, continuation);
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Makes a new instance bound to the given continuation, carrying over the same binding and
     * activity. The first argument is unused.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new SearchMsgEmptyStateCoroutine(this.binding, this.activity, continuation2);
    }

    /**
     * Creates a fresh instance and runs its body at once. Because the body never suspends, the
     * call finishes before it returns Unit.
     */
    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        SearchMsgEmptyStateCoroutine searchMsgEmptyStateCoroutine = (SearchMsgEmptyStateCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        searchMsgEmptyStateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The suspended marker is fetched but never returned, so this body always completes in one
        // pass.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the resume value is a failed Result, before any view is changed.
        ResultKt.throwOnFailure(obj);
        ComposeScreenBinding composeScreenBinding = this.binding;
        View view = composeScreenBinding.messageList;
        Intrinsics.checkNotNullExpressionValue(view, "recyclerView1");
        // 8 is View.GONE, so the list takes no space while the header is shown.
        view.setVisibility(8);
        composeScreenBinding.headerText.setText(this.activity.getResources().getString(R.string.your_conversations_will_appear_here));
        View view2 = composeScreenBinding.headerText;
        Intrinsics.checkNotNullExpressionValue(view2, "empty");
        view2.setVisibility(0);
        return Unit.INSTANCE;
    }
}
