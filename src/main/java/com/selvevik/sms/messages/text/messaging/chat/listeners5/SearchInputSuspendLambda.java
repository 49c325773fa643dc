/*
 * Coroutine body bound to a NewsSearchActivity. When run, it launches HideSearchKeyboardText for
 * the activity's message input in the app's background scope and returns at once, without waiting
 * for that job to finish. create makes a fresh copy bound to the same activity for each start, and
 * invoke builds that copy and runs it.
 */
package com.selvevik.sms.messages.text.messaging.chat.listeners5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.cursor.RuntimeHelpers;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.search.view.activity.NewsSearchActivity;
import kotlinx.coroutines.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class SearchInputSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NewsSearchActivity activity;

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new SearchInputSuspendLambda(activity, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates a new instance for this call and runs it with Unit; the instance invoke is
        // called on is left unchanged.
        return ((SearchInputSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public SearchInputSuspendLambda(NewsSearchActivity newsSearchActivity, Continuation continuation2) {
        // Arity 2 matches the Function2 shape of scope plus continuation.
        super(2, continuation2);
        this.activity = newsSearchActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value passed in carries a failure; otherwise the value is ignored.
        kotlin.ResultKt.throwOnFailure(obj);
        NewsSearchActivity newsSearchActivity = activity;
        // The launch uses an empty extra context and the default start, so the job runs in the
        // background scope's own dispatcher and is tied to that scope, not to this coroutine.
        BuildersKt.launch(AppScopes.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HideSearchKeyboardText(newsSearchActivity, newsSearchActivity.getBinding().messageInput, null));
        return Unit.INSTANCE;
    }
}
