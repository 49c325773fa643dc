/*
 * Coroutine body that passes a list of conversations and one boolean to markAll on the view
 * model's conversation repository, the same work ConversationFlagJob does. The fields are captured
 * at construction and copied by create into each new instance, so each run sees the values the job
 * was built with.
 */
package com.selvevik.sms.messages.text.messaging.chat.homemsg;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.viewmodelMsg.HomeMsgViewModel;

import java.util.ArrayList;

public final class ConversationStateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeMsgViewModel viewModel;
    public final boolean flag;
    public final ArrayList conversations;

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before any repository call.
        ResultKt.throwOnFailure(obj);
        // No result is read back from markAll; the job completes with Unit once the call returns.
        this.viewModel.getConversationRepository().markAll(this.conversations, this.flag);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConversationStateJob(this.viewModel, this.flag, this.conversations, continuation);
    }

    @Override
    /* Function2 */
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        // create does not read the scope; it copies the captured fields into a new job bound to
        // the continuation, which then runs at once with Unit as its input.
        return ((ConversationStateJob) create((CoroutineScope) obj, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public ConversationStateJob(HomeMsgViewModel homeMsgViewModel, boolean z, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        this.viewModel = homeMsgViewModel;
        this.flag = z;
        this.conversations = arrayList;
    }
}
