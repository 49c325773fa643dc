/*
 * Coroutine body that hands a captured message list and a force-refresh flag to the view model's
 * message repository through setMessagesRead, then completes with Unit. It has no suspension
 * point: create copies the three captured values into a new instance, and invoke runs that
 * instance's body directly.
 */
package com.selvevik.sms.messages.text.messaging.chat.messageactions;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.msgcomposeMsg.viewmodelMsg.ComposeMessageViewModel;

import java.util.ArrayList;

public final class MessageListUpdateTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Passed on as is; the task neither copies nor filters the list.
     */
    public final ArrayList $messages;
    public final boolean $forceRefresh;
    public final ComposeMessageViewModel $viewModel;

    public MessageListUpdateTask(ComposeMessageViewModel viewModel, boolean forceRefresh, ArrayList
            messages, Continuation completion) {
        super(2, completion);
        this.$viewModel = viewModel;
        this.$forceRefresh = forceRefresh;
        this.$messages = messages;
    }

    @Override
    public final Continuation create(Object value, Continuation
            completion) {
        ArrayList messages = $messages;
        return new MessageListUpdateTask($viewModel, $forceRefresh, messages, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((MessageListUpdateTask) create((CoroutineScope)
                scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, so setMessagesRead is not reached in that case.
        kotlin.ResultKt.throwOnFailure(result);
        boolean forceRefresh = $forceRefresh;
        ComposeMessageViewModel.getMessageRepository($viewModel).setMessagesRead($messages,
                forceRefresh);
        return Unit.INSTANCE;
    }
}
