/*
 * Coroutine body that announces a finished send. It posts a ContentBoxEvent with the message id
 * and the value 2 on the default EventBus, then calls the caller's callback. MessageTypeUpdater
 * launches it on the main scope after writing the same value 2 to the row's type column, so
 * subscribers and the stored row agree.
 */
package com.selvevik.sms.messages.text.messaging.chat.delivery;

import org.greenrobot.eventbus.EventBus;
import kotlin.coroutines.Continuation;
import com.selvevik.sms.messages.text.messaging.chat.conversation3.ContentBoxEvent;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CompletionNotifier extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long id;
    public final Function0 callback;

    public CompletionNotifier(final long id, final Function0 callback, final Continuation continuation) {
        super(2, continuation);
        this.id = id;
        this.callback = callback;
    }

    @Override
    @NotNull
    public final Continuation create(@Nullable final Object value, @NotNull final Continuation continuation) {
        return new CompletionNotifier(this.id, this.callback, continuation);
    }

    @Override
    @Nullable
    public final Object invoke(@Nullable final Object coroutineScope, @Nullable final Object continuation) {
        return ((CompletionNotifier) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull final Object result) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The event is posted before the callback, so subscribers on the default bus see the
        // update before whatever the callback triggers.
        EventBus.getDefault().post(new ContentBoxEvent(this.id, 2));
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
