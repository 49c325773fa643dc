/*
 * Main-scope end of the failure path started by MessageStatusUpdater. It posts a ContentBoxEvent
 * with the message id and 5, the same value written to the row, then runs the SendResult's finish
 * callback. It never suspends, and create and invoke follow the same pattern as the other
 * coroutine bodies in this package.
 */
package com.selvevik.sms.messages.text.messaging.chat.delivery;

import org.greenrobot.eventbus.EventBus;
import kotlin.coroutines.Continuation;
import com.selvevik.sms.messages.text.messaging.chat.conversation3.ContentBoxEvent;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SmsFailureAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SendResult message;

    public SmsFailureAction(final SendResult message, final Continuation continuation2) {
        super(2, continuation2);
        this.message = message;
    }

    @Override
    @NotNull
    public final Continuation create(@Nullable final Object value, @NotNull final Continuation continuation2) {
        return new SmsFailureAction(this.message, continuation2);
    }

    @Override
    @Nullable
    public final Object invoke(@Nullable final Object coroutineScope, @Nullable final Object continuation2) {
        return ((SmsFailureAction) create((CoroutineScope) coroutineScope, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull final Object result) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure carried in the resume result is rethrown here, so in that case neither the
        // event nor the finish callback runs.
        ResultKt.throwOnFailure(result);
        // both message types post the same failure event
        if ((Intrinsics.areEqual(this.message.getType(), "sms"))) {
            EventBus.getDefault().post(new ContentBoxEvent(this.message.getId(), 5));
        } else {
            EventBus.getDefault().post(new ContentBoxEvent(this.message.getId(), 5));
        }
        // The finish callback runs after the post, so anything it triggers finds subscribers
        // already told of the failure.
        this.message.getOnTaskFinish().invoke();
        return Unit.INSTANCE;
    }
}
