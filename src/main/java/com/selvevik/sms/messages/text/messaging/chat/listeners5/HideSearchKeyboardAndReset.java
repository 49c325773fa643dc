/*
 * A coroutine body that dismisses the soft keyboard for the window holding a captured view, using
 * the input method service of a captured NewsSearchActivity. invoke creates a fresh copy through
 * create and runs invokeSuspend once, and that call finishes without suspending.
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

public final class HideSearchKeyboardAndReset extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NewsSearchActivity activity;
    public final View view;

    public HideSearchKeyboardAndReset(NewsSearchActivity newsSearchActivity, View view, Continuation continuation2) {
        super(2, continuation2);
        this.activity = newsSearchActivity;
        this.view = view;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new HideSearchKeyboardAndReset(activity, view, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Throws ClassCastException unless it is given a CoroutineScope and a Continuation.
        HideSearchKeyboardAndReset hideSearchKeyboardAndReset = (HideSearchKeyboardAndReset) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        hideSearchKeyboardAndReset.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        NewsSearchActivity newsSearchActivity = activity;
        newsSearchActivity.getBinding();
        // "input_method" is the name under which Android exposes the InputMethodManager system
        // service.
        Object systemService = newsSearchActivity.getSystemService("input_method");
        // A missing or unexpected service becomes null, so the keyboard step is skipped instead of
        // throwing.
        InputMethodManager inputMethodManager = systemService instanceof InputMethodManager ? (InputMethodManager) systemService : null;
        if (inputMethodManager != null) {
            // The view's window token picks the window whose keyboard is closed, and the flag
            // value 0 passes no hide options.
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        return Unit.INSTANCE;
    }
}
