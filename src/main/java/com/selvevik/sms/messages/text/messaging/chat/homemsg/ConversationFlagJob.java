/*
 * Coroutine body that applies one boolean flag to a whole list of conversations through the view
 * model's conversation repository. invoke builds a fresh instance tied to the given continuation
 * and runs invokeSuspend at once. The body has no suspension point, so the update finishes within
 * that single call and returns Unit.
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

public final class ConversationFlagJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeMsgViewModel viewModel;
    public final boolean flag;
    public final ArrayList conversations;

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, so the repository is never
        // touched after an error.
        ResultKt.throwOnFailure(obj);
        // The same flag goes to every conversation in the list in one repository call, and an
        // empty list is passed through as is.
        viewModel.getConversationRepository().markAll(conversations, flag);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConversationFlagJob(viewModel, flag, conversations, continuation);
    }

    @Override
    /* Function2 */
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        return ((ConversationFlagJob) create((CoroutineScope) obj, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public ConversationFlagJob(HomeMsgViewModel homeMsgViewModel, boolean z, ArrayList arrayList, Continuation continuation) {
        // Arity 2 matches the scope and continuation pair that invoke receives.
        super(2, continuation);
        this.viewModel = homeMsgViewModel;
        this.flag = z;
        this.conversations = arrayList;
    }
}
