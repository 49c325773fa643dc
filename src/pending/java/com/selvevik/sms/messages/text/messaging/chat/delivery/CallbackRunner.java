package com.selvevik.sms.messages.text.messaging.chat.delivery;

import com.selvevik.sms.messages.text.messaging.chat.continuation.Continuation2;
import com.selvevik.sms.messages.text.messaging.chat.core.Unit;
import com.selvevik.sms.messages.text.messaging.chat.coroutine3.CoroutineSingletons;
import com.selvevik.sms.messages.text.messaging.chat.functions.Function0;
import com.selvevik.sms.messages.text.messaging.chat.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.lambda.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.notification2.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ResultKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Coroutine body that invokes one callback on whichever scope launches it, then completes with
 * Unit.
 */
public final class CallbackRunner extends SuspendLambda implements Function2 {
    public final Function0 callback;

    public CallbackRunner(final Function0 callback, final Continuation2 continuation) {
        super(2, continuation);
        this.callback = callback;
    }

    @Override
    @NotNull
    public final Continuation2 create(@Nullable final Object value, @NotNull final Continuation2 continuation) {
        return new CallbackRunner(this.callback, continuation);
    }

    @Override
    @Nullable
    public final Object invoke(@Nullable final Object coroutineScope, @Nullable final Object continuation) {
        return ((CallbackRunner) create((CoroutineScope) coroutineScope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull final Object result) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine resumed with a failure, this rethrows it, so the callback is not
        // invoked.
        ResultKt.throwOnFailure(result);
        // An exception thrown by the callback is not caught here and propagates out of the
        // coroutine.
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
