/*
 * A two-argument Kotlin suspend lambda whose body sets a ProgressBar to GONE. Both create and
 * invoke build a fresh copy around the same bar, and invoke runs the body at once, so it completes
 * without suspending.
 */
package com.selvevik.sms.messages.text.messaging.chat.ads4;

import android.view.View;
import android.widget.ProgressBar;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** Coroutine body that hides the given progress bar. */
public final class ProgressHideCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProgressBar progressBar;

    public ProgressHideCoroutine(ProgressBar progressBar, Continuation completion) {
        // Arity 2 matches the Function2 it implements.
        super(2, completion);
        this.progressBar = progressBar;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ProgressHideCoroutine(this.progressBar, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The first argument is ignored; only the completion continuation and the stored bar reach
        // the new instance.
        ProgressHideCoroutine coroutine = new ProgressHideCoroutine(this.progressBar, (Continuation) completion);
        coroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the exception if the incoming result carries a failure, before any view is
        // touched.
        ResultKt.throwOnFailure(result);
        View view = this.progressBar;
        // With a null bar, the body changes nothing and still returns Unit.
        if (view != null) {
            view.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }
}
