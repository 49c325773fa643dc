package com.selvevik.sms.messages.text.messaging.chat.listeners5;

import android.view.View;

import com.selvevik.sms.messages.text.messaging.chat.common.Unit;
import com.selvevik.sms.messages.text.messaging.chat.continuation.Continuation2;
import com.selvevik.sms.messages.text.messaging.chat.coroutine3.CoroutineSingletons;
import com.selvevik.sms.messages.text.messaging.chat.cursor.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.interop.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.search.view.activity.NewsSearchActivity;
import com.selvevik.sms.messages.text.messaging.chat.notification2.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ResultKt;

/**
 * Coroutine body that removes the search close button from the layout. It does not suspend.
 */
public final class HideCloseButton extends SuspendLambda implements Function2 {
    public final NewsSearchActivity activity;

    public HideCloseButton(NewsSearchActivity newsSearchActivity, Continuation2 continuation2) {
        super(2, continuation2);
        this.activity = newsSearchActivity;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new HideCloseButton(activity, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call gets a new instance with its own continuation, and always returns Unit.
        HideCloseButton hideCloseButton = (HideCloseButton) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        hideCloseButton.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown before the view is touched.
        ResultKt.throwOnFailure(obj);
        View view = activity.getBinding().closeButton;
        // Throws if the binding's close button is null; the message names it "closeBtn".
        Intrinsics.checkNotNullExpressionValue(view, "closeBtn");
        // 8 is View.GONE, so the button also gives up its layout space.
        view.setVisibility(8);
        return Unit.INSTANCE;
    }
}
