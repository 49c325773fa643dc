/*
 * Coroutine body that renames one conversation thread by handing its id and new title to the
 * conversation info view model's repository. invoke builds a fresh instance holding the same view
 * model, id and title and runs invokeSuspend with Unit straight away, so the update completes in a
 * single pass.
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

public final class UpdateThreadTitleAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConversationInfoMsgViewModel viewModel;
    /**
     * Together with $title, fixed at construction and carried unchanged into each instance made by
     * create.
     */
    public final long $threadId;
    public final String $title;


    public UpdateThreadTitleAction(ConversationInfoMsgViewModel viewModel, long threadId, String title, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.$threadId = threadId;
        this.$title = title;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        long threadId = this.$threadId;
        String title = this.$title;
        return new UpdateThreadTitleAction(this.viewModel, threadId, title, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        UpdateThreadTitleAction action = (UpdateThreadTitleAction) this.create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result throws here, before updateTitle is reached; the title string is
        // forwarded as it stands.
        ResultKt.throwOnFailure(result);
        this.viewModel.getRepository().updateTitle(this.$threadId, this.$title);
        return Unit.INSTANCE;
    }
}
