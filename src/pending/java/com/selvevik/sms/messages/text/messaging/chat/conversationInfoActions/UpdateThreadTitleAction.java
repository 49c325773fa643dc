package com.selvevik.sms.messages.text.messaging.chat.conversationInfoActions;

import com.selvevik.sms.messages.text.messaging.chat.cursor.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.notification2.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.suspending.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.continuation.Continuation2;
import com.selvevik.sms.messages.text.messaging.chat.base.Unit;
import com.selvevik.sms.messages.text.messaging.chat.coroutine3.CoroutineSingletons;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.conversationinfoMsg.viewmodelMsg.ConversationInfoMsgViewModel;

/**
 * Coroutine body that saves a new title for one thread through the view model's repository.
 */
public final class UpdateThreadTitleAction extends SuspendLambda implements Function2 {
    public final ConversationInfoMsgViewModel viewModel;
    public final long $threadId;
    public final String $title;


    public UpdateThreadTitleAction(ConversationInfoMsgViewModel viewModel, long threadId, String title, Continuation2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.$threadId = threadId;
        this.$title = title;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        // The captured id and title are copied into the new instance, so every run writes the same
        // values; the scope argument is ignored.
        long threadId = this.$threadId;
        String title = this.$title;
        return new UpdateThreadTitleAction(this.viewModel, threadId, title, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Runs the fresh instance to the end on the calling thread; nothing suspends, so Unit is
        // always returned.
        UpdateThreadTitleAction action = (UpdateThreadTitleAction) this.create((CoroutineScope) scope, (Continuation2) completion);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The title is not checked here; whatever was captured, null included, goes to the
        // repository as is.
        this.viewModel.getRepository().updateTitle(this.$threadId, this.$title);
        return Unit.INSTANCE;
    }
}
