/*
 * Coroutine body that runs one no-argument callback and finishes with Unit without ever
 * suspending. create copies the callback into a fresh instance bound to the new continuation, and
 * invoke chains create with invokeSuspend. That is the order the coroutine machinery follows when
 * this body is launched.
 */
package com.selvevik.sms.messages.text.messaging.chat.delivery;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CallbackRunner extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 callback;

    public CallbackRunner(final Function0 callback, final Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
    }

    @Override
    @NotNull
    public final Continuation create(@Nullable final Object value, @NotNull final Continuation continuation) {
        return new CallbackRunner(this.callback, continuation);
    }

    @Override
    @Nullable
    public final Object invoke(@Nullable final Object coroutineScope, @Nullable final Object continuation) {
        return ((CallbackRunner) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull final Object result) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure carried in the resume result is rethrown before the callback, so the callback
        // is skipped when the coroutine resumes with an exception.
        ResultKt.throwOnFailure(result);
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
