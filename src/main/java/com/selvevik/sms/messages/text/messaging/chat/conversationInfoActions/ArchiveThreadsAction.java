/*
 * Coroutine body that sets the archived flag on a list of threads through the conversation info
 * view model's repository. invoke creates a fresh instance carrying the same view model, flag and
 * thread id list, then runs invokeSuspend directly with Unit, so the repository call happens in
 * one pass without suspending.
 */
package com.selvevik.sms.messages.text.messaging.chat.conversationInfoActions;

import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.conversationinfoMsg.viewmodelMsg.ConversationInfoMsgViewModel;

import java.util.List;

public final class ArchiveThreadsAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConversationInfoMsgViewModel viewModel;
    /**
     * Passed straight to setArchived, so the same action both archives (true) and unarchives
     * (false).
     */
    public final boolean $archived;
    public final List $threadIds;


    public ArchiveThreadsAction(ConversationInfoMsgViewModel viewModel, boolean archived, List threadIds, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.$archived = archived;
        this.$threadIds = threadIds;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The list reference itself goes to the new instance, so changes the caller makes to that
        // list before the body runs are seen by it.
        List threadIds = this.$threadIds;
        return new ArchiveThreadsAction(this.viewModel, this.$archived, threadIds, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ArchiveThreadsAction action = (ArchiveThreadsAction) this.create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in throws here, before the repository is touched.
        ResultKt.throwOnFailure(result);
        this.viewModel.getRepository().setArchived(this.$threadIds, this.$archived);
        return Unit.INSTANCE;
    }
}
