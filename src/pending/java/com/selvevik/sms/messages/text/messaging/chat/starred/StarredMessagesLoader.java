package com.selvevik.sms.messages.text.messaging.chat.starred;

import com.selvevik.sms.messages.text.messaging.chat.continuations.Continuation2;
import com.selvevik.sms.messages.text.messaging.chat.core.Unit;
import com.selvevik.sms.messages.text.messaging.chat.coroutine3.CoroutineSingletons;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.lambdas.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.notification2.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.starredMsg.viewmodelMsg.StarredMessagesMsgViewModel;

import java.util.ArrayList;

/**
 * Publishes the prepared starred messages to the view model's live data.
 */
public final class StarredMessagesLoader extends SuspendLambda implements Function2 {
    public final StarredMessagesMsgViewModel viewModel;
    public final ArrayList starredList;

    public StarredMessagesLoader(StarredMessagesMsgViewModel starredMessagesMsgViewModel, ArrayList arrayList, Continuation2 continuation2) {
        super(2, continuation2);
        this.viewModel = starredMessagesMsgViewModel;
        this.starredList = arrayList;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        // The new instance shares the captured view model and the same list reference, so later
        // changes to that list show up here too.
        return new StarredMessagesLoader(this.viewModel, this.starredList, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance bound to the given continuation and runs it at once.
        // The scope argument is only cast, never used.
        return ((StarredMessagesLoader) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the resume value carries a failure, so the live data is never set after a
        // failed resume.
        ResultKt.throwOnFailure(obj);
        // LiveData.setValue must run on the main thread. StarredRecipientsFiller launches this on
        // the main scope for that reason.
        StarredMessagesMsgViewModel.getStarredLiveData(this.viewModel).setValue(this.starredList);
        return Unit.INSTANCE;
    }
}
