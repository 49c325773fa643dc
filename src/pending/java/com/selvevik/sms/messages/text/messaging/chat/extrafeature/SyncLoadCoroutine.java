/*
 * Coroutine body that applies a conversation-list action to the fragment, starts a sync through
 * the fragment's repository, and then registers the contacts observer. These steps run in this
 * order in one pass, with no suspension. The repository is cast to DataSyncManager, so any other
 * implementation makes this body throw before the sync starts.
 */
package com.selvevik.sms.messages.text.messaging.chat.extrafeature;

import kotlin.coroutines.Continuation;
import com.selvevik.sms.messages.text.messaging.chat.conversation.ActionDispatcher;
import com.selvevik.sms.messages.text.messaging.chat.fragments.MessengerFragment;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.sync.DataSyncManager;
import com.selvevik.sms.messages.text.messaging.chat.sync.SyncRepository;
import kotlin.Unit;

public final class SyncLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessengerFragment fragment;

    public SyncLoadCoroutine(MessengerFragment messengerFragment, Continuation continuation) {
        super(2, continuation);
        fragment = messengerFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SyncLoadCoroutine(fragment, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SyncLoadCoroutine) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The list action, MessengerFragmentAction with selector 9, is applied before the sync
        // starts.
        MessengerFragment.applyConversationList(fragment, new MessengerFragmentAction(fragment, 9));
        SyncRepository syncRepository = fragment.getSyncRepository();
        MessengerFragmentTask messengerFragmentTask = new MessengerFragmentTask(fragment, 7);
        DataSyncManager dataSyncManager = (DataSyncManager) syncRepository;
        // The sync gets an ActionDispatcher with selector 1 that wraps the same manager together
        // with a MessengerFragmentTask with selector 7 bound to the fragment.
        SyncRepository.performSync(dataSyncManager,
                new ActionDispatcher(1, dataSyncManager, messengerFragmentTask));
        // The observer is registered only after performSync returns, so if the sync call throws,
        // no observer is registered.
        fragment.registerContactsObserver();
        return Unit.INSTANCE;
    }
}
