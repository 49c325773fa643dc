/*
 * Delivers a stored boolean to an optional callback from inside a coroutine. The constructor
 * captures the callback and the flag. invoke copies them into a new instance via create for the
 * given continuation and runs invokeSuspend, which passes the flag boxed as a Boolean.
 */
package com.selvevik.sms.messages.text.messaging.chat.adcallbacks;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BooleanCallbackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 $callback;
    public final boolean $flag;

    public BooleanCallbackCoroutine(Function1 function1, boolean z, Continuation continuation2) {
        super(2, continuation2);
        this.$callback = function1;
        this.$flag = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast, not kept, and Unit is passed as the resume value.
        return ((BooleanCallbackCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @NotNull
    public final Continuation create(@Nullable Object obj, @NotNull Continuation continuation2) {
        return new BooleanCallbackCoroutine(this.$callback, this.$flag, continuation2);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Function1 function1 = this.$callback;
        // A null callback is skipped, so the coroutine then finishes with no effect.
        if (function1 != null) {
            function1.invoke(Boolean.valueOf(this.$flag));
        }
        return Unit.INSTANCE;
    }
}
