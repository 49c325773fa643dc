package com.selvevik.sms.messages.text.messaging.chat.conversationInfoActions;

import com.selvevik.sms.messages.text.messaging.chat.cursor.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.notification2.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.suspending.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.continuation.Continuation2;
import com.selvevik.sms.messages.text.messaging.chat.base.Unit;
import com.selvevik.sms.messages.text.messaging.chat.coroutine3.CoroutineSingletons;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.conversationinfoMsg.viewmodelMsg.ConversationInfoMsgViewModel;

import java.util.List;

/**
 * Coroutine body that sets or clears the archived flag on all given threads in a single repository
 * call.
 */
public final class ArchiveThreadsAction extends SuspendLambda implements Function2 {
    public final ConversationInfoMsgViewModel viewModel;
    public final boolean $archived;
    public final List $threadIds;


    public ArchiveThreadsAction(ConversationInfoMsgViewModel viewModel, boolean archived, List threadIds, Continuation2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.$archived = archived;
        this.$threadIds = threadIds;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        List threadIds = this.$threadIds;
        return new ArchiveThreadsAction(this.viewModel, this.$archived, threadIds, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Runs the fresh instance to the end on the calling thread; nothing suspends, so Unit is
        // always returned.
        ArchiveThreadsAction action = (ArchiveThreadsAction) this.create((CoroutineScope) scope, (Continuation2) completion);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // One flag applies to every id in the list, and the list is passed on unchanged; an empty
        // list is passed on too.
        this.viewModel.getRepository().setArchived(this.$threadIds, this.$archived);
        return Unit.INSTANCE;
    }
}
