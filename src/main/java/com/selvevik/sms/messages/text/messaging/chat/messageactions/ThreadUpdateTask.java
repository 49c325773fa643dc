/*
 * Coroutine body that, for a nonzero thread id, posts a ThreadMessageEvent with the id and thread
 * name on the default EventBus. It then saves the name as a draft through the view model's message
 * repository. A zero thread id makes the run do nothing but return Unit. Nothing in the body
 * suspends.
 */
package com.selvevik.sms.messages.text.messaging.chat.messageactions;

import com.selvevik.sms.messages.text.messaging.chat.conversation3.ThreadMessageEvent;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.msgcomposeMsg.viewmodelMsg.ComposeMessageViewModel;

public final class ThreadUpdateTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $threadName;
    public final long $threadId;
    public final ComposeMessageViewModel $viewModel;

    public ThreadUpdateTask(long threadId, String threadName, ComposeMessageViewModel viewModel,
            Continuation completion) {
        super(2, completion);
        this.$threadId = threadId;
        this.$threadName = threadName;
        this.$viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation
            completion) {
        String threadName = $threadName;
        ComposeMessageViewModel viewModel = $viewModel;
        return new ThreadUpdateTask($threadId, threadName, viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ThreadUpdateTask) create((CoroutineScope)
                scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        long threadId = $threadId;
        String threadName = $threadName;
        // Zero counts as no thread, so neither the event nor the draft is produced; for id 7 and
        // name hi, both steps run in order.
        if (threadId != 0) {
            EventBus.getDefault().post(new
                    ThreadMessageEvent(threadId, threadName));
            // Saved after the event is posted; if posting throws, no draft is saved.
            ComposeMessageViewModel.getMessageRepository($viewModel).saveDraft(threadId, threadName);
        }
        return Unit.INSTANCE;
    }
}
