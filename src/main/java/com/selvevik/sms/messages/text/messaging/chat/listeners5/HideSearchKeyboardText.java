/*
 * A coroutine body that closes the soft keyboard attached to a captured edit text, using the
 * activity's input method service. invoke makes a new instance with create, then runs
 * invokeSuspend once with Unit. The body has no suspension point, so it completes within that call
 * and Unit is returned.
 */
package com.selvevik.sms.messages.text.messaging.chat.listeners5;

import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.search.view.activity.NewsSearchActivity;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class HideSearchKeyboardText extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NewsSearchActivity activity;
    public final AppCompatEditText searchText;

    public HideSearchKeyboardText(NewsSearchActivity activity, AppCompatEditText appCompatEditText, Continuation continuation2) {
        super(2, continuation2);
        this.activity = activity;
        this.searchText = appCompatEditText;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Copies the captured activity and edit text into the new instance. The incoming scope
        // object is not stored.
        return new HideSearchKeyboardText(activity, searchText, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        HideSearchKeyboardText hideSearchKeyboardText = (HideSearchKeyboardText) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        hideSearchKeyboardText.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Any failure delivered to this resume is rethrown before the keyboard is touched.
        ResultKt.throwOnFailure(obj);
        Object systemService = activity.getSystemService("input_method");
        // If the service lookup does not yield an InputMethodManager, nothing happens and the
        // method still returns Unit.
        InputMethodManager inputMethodManager = systemService instanceof InputMethodManager ? (InputMethodManager) systemService : null;
        if (inputMethodManager != null) {
            // The edit text's window token selects the window, and 0 passes no extra flags.
            inputMethodManager.hideSoftInputFromWindow(searchText.getWindowToken(), 0);
        }
        return Unit.INSTANCE;
    }
}
