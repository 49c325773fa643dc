/*
 * Fills each starred message with its recipients and then publishes the list. invokeSuspend walks
 * the given list in order. For each message it asks the view model's recipient repository for the
 * recipients matching that message's recipient ids, appends them to the message's own recipient
 * list and collects the message into a new list. It then launches a StarredMessagesLoader on the
 * main scope from AppScopes with that list, so the live-data write happens on the main thread
 * rather than on whatever dispatcher runs this lambda.
 */
package com.selvevik.sms.messages.text.messaging.chat.starred;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.model.Starred;
import kotlinx.coroutines.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.starredMsg.viewmodelMsg.StarredMessagesMsgViewModel;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Resolves the recipients of each starred message, then hands the result
 * to {@link StarredMessagesLoader} on the main scope.
 */
public final class StarredRecipientsFiller extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List starredMessages;
    public final StarredMessagesMsgViewModel viewModel;

    public StarredRecipientsFiller(List list, StarredMessagesMsgViewModel starredMessagesMsgViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.starredMessages = list;
        this.viewModel = starredMessagesMsgViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new StarredRecipientsFiller(this.starredMessages, this.viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StarredRecipientsFiller) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        List list = this.starredMessages;
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Starred starred = (Starred) it.next();
            List recipients = StarredMessagesMsgViewModel.getRecipientRepository(this.viewModel).getRecipients(starred.getRecipientIds());
            // This changes the Starred object it was given, so a second run over the same objects
            // appends the recipients again; the same instances, not copies, go into the new list.
            starred.getRecipientList().addAll(recipients);
            arrayList.add(starred);
        }
        // launch returns without waiting for the loader, and an empty input list still leads to an
        // empty list being published.
        BuildersKt.launch(AppScopes.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StarredMessagesLoader(this.viewModel, arrayList, null));
        return Unit.INSTANCE;
    }
}
