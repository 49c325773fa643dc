/*
 * A coroutine body that hides the soft keyboard for the window containing a captured view, using
 * the input method service of a captured NewsSearchActivity. invoke creates a new instance via
 * create and runs invokeSuspend directly. Nothing in the body suspends, so the work is done before
 * invoke returns Unit.
 */
package com.selvevik.sms.messages.text.messaging.chat.listeners5;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.search.view.activity.NewsSearchActivity;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class HideSearchKeyboardView extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NewsSearchActivity activity;
    public final View view;

    public HideSearchKeyboardView(NewsSearchActivity newsSearchActivity, View view, Continuation continuation2) {
        super(2, continuation2);
        this.activity = newsSearchActivity;
        this.view = view;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Each invoke gets its own instance built from the same activity and view.
        return new HideSearchKeyboardView(activity, view, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts require a CoroutineScope and a Continuation, otherwise they throw
        // ClassCastException.
        HideSearchKeyboardView hideSearchKeyboardView = (HideSearchKeyboardView) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        hideSearchKeyboardView.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Object systemService = activity.getSystemService("input_method");
        // Falls back to null when the service is absent or of another type, and that skips the
        // hide call.
        InputMethodManager inputMethodManager = systemService instanceof InputMethodManager ? (InputMethodManager) systemService : null;
        if (inputMethodManager != null) {
            // The token is read when this runs, and a view that is no longer attached to a window
            // yields a null token.
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        return Unit.INSTANCE;
    }
}
