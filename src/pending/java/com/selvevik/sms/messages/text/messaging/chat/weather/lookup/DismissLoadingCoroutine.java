package com.selvevik.sms.messages.text.messaging.chat.weather.lookup;

import com.selvevik.sms.messages.text.messaging.chat.base.Unit;
import com.selvevik.sms.messages.text.messaging.chat.continuation.Continuation2;
import com.selvevik.sms.messages.text.messaging.chat.coroutine3.CoroutineSingletons;
import com.selvevik.sms.messages.text.messaging.chat.coroutines.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.notification2.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.weather.activity.WeatherDetailsActivity;

/**
 * Coroutine whose only effect is calling requestLocation on the activity.
 */
public final class DismissLoadingCoroutine extends SuspendLambda implements Function2 {
    public final WeatherDetailsActivity activity;

    public DismissLoadingCoroutine(WeatherDetailsActivity weatherDetailsActivity, Continuation2 continuation2) {
        super(2, continuation2);
        this.activity = weatherDetailsActivity;
    }

    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new DismissLoadingCoroutine(this.activity, continuation2);
    }

    public final Object invoke(Object obj, Object obj2) {
        DismissLoadingCoroutine dismissLoadingCoroutine = (DismissLoadingCoroutine) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        dismissLoadingCoroutine.invokeSuspend(unit);
        // Runs the body at once and always returns Unit.
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is thrown here, so requestLocation is skipped in that case.
        ResultKt.throwOnFailure(obj);
        WeatherDetailsActivity.requestLocation(this.activity);
        return Unit.INSTANCE;
    }
}
