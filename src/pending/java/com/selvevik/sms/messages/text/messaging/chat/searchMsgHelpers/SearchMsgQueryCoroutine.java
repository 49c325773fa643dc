package com.selvevik.sms.messages.text.messaging.chat.searchMsgHelpers;

import com.selvevik.sms.messages.text.messaging.chat.strings.StringUtils2;
import com.selvevik.sms.messages.text.messaging.chat.binding2.ComposeScreenBinding;
import com.selvevik.sms.messages.text.messaging.chat.conversation.ActionDispatcher;
import com.selvevik.sms.messages.text.messaging.chat.coroutine3.CoroutineSingletons;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ResultHelper;
import com.selvevik.sms.messages.text.messaging.chat.notification2.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.lambdas.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.runtime.CoroutineLauncher;
import com.selvevik.sms.messages.text.messaging.chat.runtime.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;
import com.selvevik.sms.messages.text.messaging.chat.unit.Unit;
import com.selvevik.sms.messages.text.messaging.chat.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.continuation.Continuation2;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.searchMsg.activityMsg.SearchMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.searchMsg.viewmodelMsg.SearchMsgViewModel;
import com.selvevik.sms.messages.text.messaging.chat.searchfilter.SearchFilterCoroutine;

/**
 * Routes a search query. A non-empty query is filtered on the background scope; an empty one shows
 * the empty state on the main scope.
 */
public final class SearchMsgQueryCoroutine extends SuspendLambda implements Function2 {
    public final String query;
    public final SearchMsgActivity activity;
    public final ComposeScreenBinding binding;

    public SearchMsgQueryCoroutine(String str, SearchMsgActivity searchMsgActivity, ComposeScreenBinding composeScreenBinding, Continuation2 continuation2) {
        super(2, continuation2);
        this.query = str;
        this.activity = searchMsgActivity;
        this.binding = composeScreenBinding;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        SearchMsgActivity searchMsgActivity = this.activity;
        ComposeScreenBinding composeScreenBinding = this.binding;
        return new SearchMsgQueryCoroutine(this.query, searchMsgActivity, composeScreenBinding, continuation2);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Runs a fresh copy of the body at once and ignores its result. The caller always gets
        // Unit.
        SearchMsgQueryCoroutine searchMsgQueryCoroutine = (SearchMsgQueryCoroutine) create((CoroutineScope) coroutineScope, (Continuation2) continuation);
        Unit unit = Unit.INSTANCE;
        searchMsgQueryCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultHelper.throwOnFailure(obj);
        // An empty query skips filtering entirely and shows the conversations placeholder.
        if (this.query.length() > 0) {
            SearchMsgViewModel searchMsgViewModel = this.activity.searchViewModel;
            // The query is sanitized and then normalized before filtering. The dispatcher receives
            // the activity and binding.
            if (searchMsgViewModel != null) {
                // mask 3: default context and start
                CoroutineLauncher.launch(AppScopes.getBackgroundScope(), null, null, new SearchFilterCoroutine(searchMsgViewModel, StringUtils2.trim(ResultHelper.sanitize(this.query)).toString(), new ActionDispatcher(25, this.activity, this.binding), null), 3);
                return Unit.INSTANCE;
            }
            // If the view model is not yet assigned, this throws instead of silently dropping the
            // search.
            Intrinsics.throwUninitializedPropertyAccessException("searchMsgViewModel");
            throw null;
        }
        // The empty state changes views, so it is launched on the main scope rather than the
        // background one.
        CoroutineLauncher.launch(AppScopes.getMainScope(), null, null, new SearchMsgEmptyStateCoroutine(this.binding, this.activity, null), 3);
        return Unit.INSTANCE;
    }
}
