/*
 * A coroutine body that records a delivery failure in two steps. It first sets message flags
 * through the smsdata repository on the current coroutine. It then launches a second job on the
 * shared background scope, which writes the failure to the content provider and finishes the
 * pending result. The launch returns at once, so this body completes before the second job runs,
 * and only that second job invokes the callback.
 */
package com.selvevik.sms.messages.text.messaging.chat.delivery;

import android.net.Uri;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.selvevik.sms.messages.text.messaging.chat.jobs.PendingResultFinisher;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class MarkDeliveryFailedAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessageActionArgs $actionContext;
    public final PendingResultFinisher $callback;
    public final int $errorCode;
    public final long $threadId;
    public final long $timestamp;
    public final Uri $uri;

    public MarkDeliveryFailedAction(MessageActionArgs $actionContext, long $threadId, int $errorCode, long $timestamp, Uri $uri, PendingResultFinisher $callback, Continuation $completion) {
        super(2, $completion);
        this.$actionContext = $actionContext;
        this.$threadId = $threadId;
        this.$errorCode = $errorCode;
        this.$timestamp = $timestamp;
        this.$uri = $uri;
        this.$callback = $callback;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        // Builds a fresh copy carrying the same captured values, bound to the new continuation, so
        // each run starts with its own state.
        return new MarkDeliveryFailedAction(this.$actionContext, this.$threadId, this.$errorCode, this.$timestamp, this.$uri, this.$callback, $completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((MarkDeliveryFailedAction) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the incoming result carries a failure, it is rethrown here, and neither the flag
        // update nor the launch runs.
        ResultKt.throwOnFailure($result);
        MessageActionArgs.getMessagesRepository(this.$actionContext).setMessageFlags(this.$errorCode, this.$threadId);
        // The timestamp fills the first constructor slot of MarkMessageFailedAction, which that
        // job posts as the id in its NewMessageEvent.
        BuildersKt.launch(AppScopes.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MarkMessageFailedAction(this.$timestamp, this.$errorCode, this.$actionContext, this.$uri, this.$callback, null));
        return Unit.INSTANCE;
    }
}
