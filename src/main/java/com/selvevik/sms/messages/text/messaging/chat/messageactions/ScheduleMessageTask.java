/*
 * Coroutine body that starts sending a scheduled message. It reads ScheduleDependencies from the
 * view model, wraps the captured callback in a TaskDispatcher and logs the message. It then
 * launches ScheduledSendCoroutine on the background scope with those three values. It returns Unit
 * right after the launch and does not wait for the send to finish.
 */
package com.selvevik.sms.messages.text.messaging.chat.messageactions;

import android.util.Log;

import com.selvevik.sms.messages.text.messaging.chat.model.ScheduledMessage;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.msgcomposeMsg.viewmodelMsg.ComposeMessageViewModel;
import com.selvevik.sms.messages.text.messaging.chat.scheduled.ScheduleDependencies;
import com.selvevik.sms.messages.text.messaging.chat.scheduled.ScheduledSendCoroutine;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;
import com.selvevik.sms.messages.text.messaging.chat.tasks4.TaskDispatcher;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ScheduleMessageTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The caller's callback; the send receives it only through the TaskDispatcher that
     * invokeSuspend builds around it.
     */
    public final kotlin.jvm.functions.Function1 $dispatcher;
    public final ScheduledMessage $message;
    public final ComposeMessageViewModel $viewModel;

    public ScheduleMessageTask(ComposeMessageViewModel viewModel, ScheduledMessage
            scheduledMessage, kotlin.jvm.functions.Function1 callback,
            Continuation completion) {
        super(2, completion);
        this.$viewModel = viewModel;
        this.$message = scheduledMessage;
        this.$dispatcher = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation
            completion) {
        ScheduledMessage scheduledMessage = $message;
        kotlin.jvm.functions.Function1 callback = $dispatcher;
        return new ScheduleMessageTask($viewModel, scheduledMessage, callback, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ScheduleMessageTask) create
                ((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        ScheduleDependencies dependencies = ComposeMessageViewModel.getScheduleDependencies($viewModel);
        // A new TaskDispatcher is built on each run, around the same callback.
        TaskDispatcher taskDispatcher = new TaskDispatcher($dispatcher, 8);
        ScheduledMessage message = $message;
        // Logged at error level with the message's string form each time a send is launched.
        Log.e("SCHEDULE_MESSAGE", "setScheduleMessageParams: ---------" + message);
        // The launch uses the background scope rather than the calling coroutine's scope, so
        // cancelling the caller does not cancel the send.
        BuildersKt.launch(AppScopes.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new ScheduledSendCoroutine(dependencies, message, taskDispatcher, null));
        return Unit.INSTANCE;
    }
}
