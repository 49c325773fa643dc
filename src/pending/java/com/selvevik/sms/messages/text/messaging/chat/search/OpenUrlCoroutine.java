package com.selvevik.sms.messages.text.messaging.chat.search;

import android.app.Activity;

import com.selvevik.sms.messages.text.messaging.chat.cursor.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.cursor.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.coroutine3.CoroutineSingletons;
import com.selvevik.sms.messages.text.messaging.chat.notification2.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.browser.UrlOpener;
import com.selvevik.sms.messages.text.messaging.chat.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.continuations.Continuation2;
import com.selvevik.sms.messages.text.messaging.chat.lang.Unit;

/**
 * A suspend lambda of arity 2 that opens $url in $activity. It completes without ever suspending.
 */
public final class OpenUrlCoroutine extends SuspendLambda implements Function2 {
    public final Activity $activity;
    public final String $url;

    public OpenUrlCoroutine(Activity activity, Continuation2 continuation2, String str) {
        super(2, continuation2);
        this.$activity = activity;
        this.$url = str;
    }

    /**
     * Each call builds a fresh instance with the same captured activity and URL, so runs never
     * share continuation state.
     */
    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new OpenUrlCoroutine(this.$activity, continuation2, this.$url);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OpenUrlCoroutine) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * throwOnFailure rethrows if the incoming result holds a failure, so openUrl runs only on
     * success.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        UrlOpener.openUrl(this.$activity, this.$url);
        return Unit.INSTANCE;
    }
}
