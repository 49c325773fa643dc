/*
 * Coroutine body that calls UrlOpener.openUrl with the captured activity and URL, then finishes
 * with Unit. create copies the captured values into a fresh instance for each start, and invoke
 * runs that instance's invokeSuspend at once. The body never suspends.
 */
package com.selvevik.sms.messages.text.messaging.chat.search;

import android.app.Activity;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.browser.UrlOpener;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class OpenUrlCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Activity $activity;
    public final String $url;

    public OpenUrlCoroutine(Activity activity, Continuation continuation2, String str) {
        super(2, continuation2);
        this.$activity = activity;
        this.$url = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new OpenUrlCoroutine(this.$activity, continuation2, this.$url);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope and the second to Continuation; any other
        // types throw ClassCastException.
        return ((OpenUrlCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as the resume value is rethrown before openUrl runs.
        ResultKt.throwOnFailure(obj);
        UrlOpener.openUrl(this.$activity, this.$url);
        return Unit.INSTANCE;
    }
}
