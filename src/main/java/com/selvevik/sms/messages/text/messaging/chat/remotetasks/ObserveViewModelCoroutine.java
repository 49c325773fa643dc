/*
 * A coroutine body that registers an observer on the view model's current time state and routes
 * its next fresh answer through an ActionInvoker built from the callback, a ReportClient and the
 * listener. create copies the captured context, view model and callbacks into a new instance for
 * the given continuation, and invoke runs that copy's invokeSuspend once. The body never suspends,
 * so it returns Unit right after registering; the observer fires later as the state changes.
 */
package com.selvevik.sms.messages.text.messaging.chat.remotetasks;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.ReportClient;
import com.selvevik.sms.messages.text.messaging.chat.api.Loading;
import com.selvevik.sms.messages.text.messaging.chat.api.Result;
import com.selvevik.sms.messages.text.messaging.chat.apis.ApiViewmodel;
import com.selvevik.sms.messages.text.messaging.chat.billing2.ActionInvoker;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ObserveViewModelCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Context context;

    public final ApiViewmodel viewModel;

    /**
     * Handed to ActionInvoker, together with the listener.
     */
    public final kotlin.jvm.functions.Function1 callback;

    public final kotlin.jvm.functions.Function0 listener;

    public ObserveViewModelCoroutine(Context context, ApiViewmodel apiViewmodel,
            kotlin.jvm.functions.Function1 function1,
            kotlin.jvm.functions.Function0 function0,
            kotlin.coroutines.Continuation continuation2) {
        // Arity 2 matches the two-argument invoke of scope and continuation.
        super(2, continuation2);
        this.context = context;
        this.viewModel = apiViewmodel;
        this.callback = function1;
        this.listener = function0;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj,
            kotlin.coroutines.Continuation continuation2) {
        return new ObserveViewModelCoroutine(context, viewModel, callback, listener, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope for the cast to succeed, though create does
        // not use the scope.
        ObserveViewModelCoroutine observeViewModelCoroutine = (ObserveViewModelCoroutine) create((CoroutineScope) obj,
                (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The return value of invokeSuspend is dropped, since the body finishes without
        // suspending.
        observeViewModelCoroutine.invokeSuspend(unit);
        return unit;
    }

    // Observes the current time state of the view model with the context's lifecycle.
    @Override
    public final Object invokeSuspend(Object obj) {
        // The suspension marker is fetched but never returned, because nothing here suspends.
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure.
        kotlin.ResultKt.throwOnFailure(obj);
        ApiViewmodel apiViewmodel = viewModel;
        ReportClient reportClient = new ReportClient(context, ApiViewmodel.getAppPreference(apiViewmodel));
        // The context must be a LifecycleOwner, or the cast throws. The observer takes this run's
        // answer only: the value held when it registers is an earlier run's, and it leaves once
        // its answer came (else each later fetch ran every earlier caller's callback again).
        LiveData<Result> state = ApiViewmodel.getCurrentTimeApiState(apiViewmodel);
        // This snapshot is taken before registering. LiveData may deliver the current value to a
        // new observer straight away, and onChanged skips that value by comparing against it.
        Result held = state.getValue();
        ActionInvoker handler = new ActionInvoker(callback, reportClient, apiViewmodel, listener);
        state.observe((LifecycleOwner) context, new Observer<Result>() {
            @Override
            public void onChanged(Result value) {
                // The comparison is by reference, so a later post of a new Result object passes
                // even when its content matches the held one.
                if (value == held) {
                    return;
                }
                // Loading values keep the observer registered and still reach the handler. For
                // example, Loading followed by a final result calls the handler twice and then
                // detaches the observer.
                if (!(value instanceof Loading)) {
                    state.removeObserver(this);
                }
                handler.invoke(value);
            }
        });
        return Unit.INSTANCE;
    }

}
