package com.selvevik.sms.messages.text.messaging.chat.adcallbacks;

import com.selvevik.sms.messages.text.messaging.chat.coroutine3.CoroutineSingletons;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.notification2.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.lambdas.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.functions.Function1;
import com.selvevik.sms.messages.text.messaging.chat.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.continuation.Continuation2;
import com.selvevik.sms.messages.text.messaging.chat.unit.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Suspend lambda that hands a fixed boolean to an optional callback.
 */
public final class AdLoader2 extends SuspendLambda implements Function2 {
    public final Function1 $callback;
    /**
     * Set at construction and copied by create, so every run reports the same value.
     */
    public final boolean $flag;

    public AdLoader2(Function1 function1, boolean z, Continuation2 continuation2) {
        super(2, continuation2);
        this.$callback = function1;
        this.$flag = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AdLoader2) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @NotNull
    public final Continuation2 create(@Nullable Object obj, @NotNull Continuation2 continuation2) {
        return new AdLoader2(this.$callback, this.$flag, continuation2);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown before the callback is reached.
        ResultKt.throwOnFailure(obj);
        Function1 function1 = this.$callback;
        // The callback may be null; the run then does nothing and still returns Unit.
        if (function1 != null) {
            function1.invoke(Boolean.valueOf(this.$flag));
        }
        return Unit.INSTANCE;
    }
}
