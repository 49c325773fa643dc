/*
 * Applies a finished search result list to the search screen. The activity's display state is read
 * first, and state 0 always shows the conversations-will-appear-here text, ignoring the results
 * whatever they hold. For any other state, a non-empty list is copied into the search adapter and
 * the list view is shown with the container hidden. An empty list shows the container with the
 * inbox-search-empty text instead.
 */
package com.selvevik.sms.messages.text.messaging.chat.searchMsgHelpers;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.binding2.ComposeScreenBinding;
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.MessagesTextViewMsg;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.searchlist.SearchResultAdapter;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.searchMsg.activityMsg.SearchMsgActivity;

import java.util.ArrayList;
import java.util.List;

public final class SearchMsgResultsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchMsgActivity activity;
    public final List results;
    public final ComposeScreenBinding binding;

    public SearchMsgResultsCoroutine(SearchMsgActivity searchMsgActivity, List list, ComposeScreenBinding composeScreenBinding, Continuation continuation2) {
        super(2, continuation2);
        this.activity = searchMsgActivity;
        this.results = list;
        this.binding = composeScreenBinding;
    }

    /**
     * Carries the same activity, result list and binding into a new instance tied to the given
     * continuation.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        List list = this.results;
        ComposeScreenBinding composeScreenBinding = this.binding;
        return new SearchMsgResultsCoroutine(this.activity, list, composeScreenBinding, continuation2);
    }

    /**
     * Runs a fresh instance's body immediately. The body never suspends, so all view changes are
     * done by the time Unit is returned.
     */
    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        SearchMsgResultsCoroutine searchMsgResultsCoroutine = (SearchMsgResultsCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        searchMsgResultsCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SearchMsgActivity searchMsgActivity = this.activity;
        int displayState = SearchMsgActivity.getDisplayState(searchMsgActivity);
        ComposeScreenBinding composeScreenBinding = this.binding;
        // Example: state 1 with three results shows the list, while state 0 with the same three
        // results still shows the empty-conversations text.
        if (displayState != 0) {
            List<? extends Object> list = this.results;
            if (!list.isEmpty()) {
                // Header and list visibility change before the adapter check, so a missing adapter
                // leaves them switched even though no results are set.
                composeScreenBinding.headerText.setVisibility(8);
                composeScreenBinding.messageList.setVisibility(0);
                SearchResultAdapter searchAdapter = SearchMsgActivity.getSearchAdapter(searchMsgActivity);
                if (searchAdapter != null) {
                    // The adapter gets a new ArrayList copied from the results, so later changes
                    // to this coroutine's list do not reach the adapter.
                    searchAdapter.setSearchResultMsgList(new ArrayList(list));
                    composeScreenBinding.containerLayout.setVisibility(8);
                    return Unit.INSTANCE;
                }
                // With a null adapter the exception is thrown and the container visibility stays
                // as it was.
                Intrinsics.throwUninitializedPropertyAccessException("searchMsgAdapter");
                throw null;
            }
            // Empty results under a non-zero state show the container and the inbox-search-empty
            // text in place of the list.
            composeScreenBinding.containerLayout.setVisibility(0);
            composeScreenBinding.messageList.setVisibility(8);
            MessagesTextViewMsg messagesTextViewMsg = composeScreenBinding.headerText;
            messagesTextViewMsg.setText(searchMsgActivity.getResources().getString(R.string.inbox_search_empty_text));
            messagesTextViewMsg.setVisibility(0);
        } else {
            composeScreenBinding.containerLayout.setVisibility(0);
            composeScreenBinding.messageList.setVisibility(8);
            MessagesTextViewMsg messagesTextViewMsg2 = composeScreenBinding.headerText;
            messagesTextViewMsg2.setText(searchMsgActivity.getResources().getString(R.string.your_conversations_will_appear_here));
            messagesTextViewMsg2.setVisibility(0);
        }
        return Unit.INSTANCE;
    }
}
