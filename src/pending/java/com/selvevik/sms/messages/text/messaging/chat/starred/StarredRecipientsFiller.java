package com.selvevik.sms.messages.text.messaging.chat.starred;

import com.selvevik.sms.messages.text.messaging.chat.continuations.Continuation2;
import com.selvevik.sms.messages.text.messaging.chat.core.Unit;
import com.selvevik.sms.messages.text.messaging.chat.coroutine3.CoroutineSingletons;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.internal.CoroutineLauncher;
import com.selvevik.sms.messages.text.messaging.chat.lambdas.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.model.Starred;
import com.selvevik.sms.messages.text.messaging.chat.notification2.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.starredMsg.viewmodelMsg.StarredMessagesMsgViewModel;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Resolves the recipients of each starred message, then hands the result
 * to {@link StarredMessagesLoader} on the main scope.
 */
public final class StarredRecipientsFiller extends SuspendLambda implements Function2 {
    public final List starredMessages;
    public final StarredMessagesMsgViewModel viewModel;

    public StarredRecipientsFiller(List list, StarredMessagesMsgViewModel starredMessagesMsgViewModel, Continuation2 continuation2) {
        super(2, continuation2);
        this.starredMessages = list;
        this.viewModel = starredMessagesMsgViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new StarredRecipientsFiller(this.starredMessages, this.viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StarredRecipientsFiller) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        List list = this.starredMessages;
        // The new list holds the same Starred objects in input order. An empty input publishes an
        // empty list.
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Starred starred = (Starred) it.next();
            // One repository lookup per message, run on the scope this lambda was launched on
            // rather than the main scope.
            List recipients = StarredMessagesMsgViewModel.getRecipientRepository(this.viewModel).getRecipients(starred.getRecipientIds());
            // Recipients are appended in place to each Starred. Running this again on the same
            // objects would add every recipient a second time.
            starred.getRecipientList().addAll(recipients);
            arrayList.add(starred);
        }
        // Publishing is handed to the main scope because the live data can only be set there.
        CoroutineLauncher.launch(AppScopes.getMainScope(), null, null, new StarredMessagesLoader(this.viewModel, arrayList, null), 3);
        return Unit.INSTANCE;
    }
}
