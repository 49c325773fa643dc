/*
 * Starts a search for one query string. A non-empty query is sanitized, trimmed and handed to
 * SearchFilterCoroutine on the background scope, along with an ActionDispatcher bound to the
 * activity and binding. An empty query launches SearchMsgEmptyStateCoroutine on the main scope
 * instead. This coroutine only launches work and returns at once, without waiting for either
 * launched job.
 */
package com.selvevik.sms.messages.text.messaging.chat.searchMsgHelpers;

import com.selvevik.sms.messages.text.messaging.chat.strings.StringUtils2;
import com.selvevik.sms.messages.text.messaging.chat.binding2.ComposeScreenBinding;
import com.selvevik.sms.messages.text.messaging.chat.conversation.ActionDispatcher;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ResultHelper;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.searchMsg.activityMsg.SearchMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.searchMsg.viewmodelMsg.SearchMsgViewModel;
import com.selvevik.sms.messages.text.messaging.chat.searchfilter.SearchFilterCoroutine;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class SearchMsgQueryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String query;
    public final SearchMsgActivity activity;
    public final ComposeScreenBinding binding;

    public SearchMsgQueryCoroutine(String str, SearchMsgActivity searchMsgActivity, ComposeScreenBinding composeScreenBinding, Continuation continuation2) {
        super(2, continuation2);
        this.query = str;
        this.activity = searchMsgActivity;
        this.binding = composeScreenBinding;
    }

    /**
     * Copies the query, activity and binding into a new instance tied to the given continuation.
     * The first argument is not used.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        SearchMsgActivity searchMsgActivity = this.activity;
        ComposeScreenBinding composeScreenBinding = this.binding;
        return new SearchMsgQueryCoroutine(this.query, searchMsgActivity, composeScreenBinding, continuation2);
    }

    /**
     * Builds a fresh instance and runs its body synchronously, returning Unit once the launch has
     * been issued.
     */
    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        SearchMsgQueryCoroutine searchMsgQueryCoroutine = (SearchMsgQueryCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        searchMsgQueryCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The test uses the raw query length. Any query of length one or more takes the filter
        // path, even one that sanitize and trim would reduce to an empty string.
        if (this.query.length() > 0) {
            SearchMsgViewModel searchMsgViewModel = this.activity.searchMsgViewModel;
            // If the view model is still null, an UninitializedPropertyAccessException naming
            // searchMsgViewModel is thrown and no search starts.
            if (searchMsgViewModel != null) {
                // mask 3: default context and start
                BuildersKt.launch(AppScopes.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SearchFilterCoroutine(searchMsgViewModel, StringUtils2.trim(ResultHelper.sanitize(this.query)).toString(), new ActionDispatcher(25, this.activity, this.binding), null));
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("searchMsgViewModel");
            throw null;
        }
        // An empty query only resets the screen to its empty state, and does so on the main scope
        // because it changes views.
        BuildersKt.launch(AppScopes.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SearchMsgEmptyStateCoroutine(this.binding, this.activity, null));
        return Unit.INSTANCE;
    }
}
