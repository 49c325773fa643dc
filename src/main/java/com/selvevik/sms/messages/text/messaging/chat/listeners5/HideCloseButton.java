/*
 * A coroutine body that hides the activity's close button. invoke builds a fresh instance through
 * create and runs invokeSuspend once with Unit. The body never suspends, so the call finishes
 * synchronously and always returns Unit.
 */
package com.selvevik.sms.messages.text.messaging.chat.listeners5;

import android.view.View;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.search.view.activity.NewsSearchActivity;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class HideCloseButton extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NewsSearchActivity activity;

    public HideCloseButton(NewsSearchActivity newsSearchActivity, Continuation continuation2) {
        super(2, continuation2);
        this.activity = newsSearchActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // The scope argument is ignored, and only the captured activity is carried into the new
        // instance.
        return new HideCloseButton(activity, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Throws ClassCastException if the first argument is not a CoroutineScope or the second is
        // not a Continuation.
        HideCloseButton hideCloseButton = (HideCloseButton) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        hideCloseButton.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the resumed result is a failed Result. With Unit it does
        // nothing.
        ResultKt.throwOnFailure(obj);
        View view = activity.getBinding().closeButton;
        Intrinsics.checkNotNullExpressionValue(view, "closeBtn");
        view.setVisibility(8);
        return Unit.INSTANCE;
    }
}
