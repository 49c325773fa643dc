/*
 * A two-argument suspend lambda that stores an already prepared list of starred messages in the
 * view model's starred live data. create builds a fresh copy bound to a new continuation, invoke
 * calls create and then runs invokeSuspend at once, and invokeSuspend rethrows a failed incoming
 * result before writing the value.
 */
package com.selvevik.sms.messages.text.messaging.chat.starred;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.starredMsg.viewmodelMsg.StarredMessagesMsgViewModel;

import java.util.ArrayList;

/**
 * Publishes the prepared starred messages to the view model's live data.
 */
public final class StarredMessagesLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StarredMessagesMsgViewModel viewModel;
    public final ArrayList starredList;

    public StarredMessagesLoader(StarredMessagesMsgViewModel starredMessagesMsgViewModel, ArrayList arrayList, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = starredMessagesMsgViewModel;
        this.starredList = arrayList;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new StarredMessagesLoader(this.viewModel, this.starredList, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StarredMessagesLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // LiveData.setValue must be called on the main thread; StarredRecipientsFiller meets this
        // by launching this lambda on the main scope.
        StarredMessagesMsgViewModel.getStarredLiveData(this.viewModel).setValue(this.starredList);
        return Unit.INSTANCE;
    }
}
