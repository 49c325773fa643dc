/*
 * Coroutine body with the same behavior as OpenUrlCoroutine: it passes the captured activity and
 * URL to UrlOpener.openUrl and completes with Unit. Each start goes through create, which makes a
 * new instance holding the same two values, and invoke runs its invokeSuspend directly without
 * suspending.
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

public final class OpenUrlCoroutineAlt extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Activity $activity;
    public final String $url;

    public OpenUrlCoroutineAlt(Activity activity, Continuation continuation2, String str) {
        super(2, continuation2);
        this.$activity = activity;
        this.$url = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new OpenUrlCoroutineAlt(this.$activity, continuation2, this.$url);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The arguments must be a CoroutineScope and a Continuation, or the casts throw
        // ClassCastException.
        return ((OpenUrlCoroutineAlt) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resume value holds a failure, it is thrown here and the URL is never opened.
        ResultKt.throwOnFailure(obj);
        UrlOpener.openUrl(this.$activity, this.$url);
        return Unit.INSTANCE;
    }
}
