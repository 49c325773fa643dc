/*
 * Coroutine body that asks the fragment's contact view model to fetch contacts with the fragment's
 * activity, then clears the fragment's static syncing-in-contact flag. invoke creates a fresh
 * instance for the given continuation and runs invokeSuspend with Unit. With no suspension points,
 * it finishes in one pass.
 */
package com.selvevik.sms.messages.text.messaging.chat.extrafeature;

import kotlin.coroutines.Continuation;
import com.selvevik.sms.messages.text.messaging.chat.fragments.MessengerFragment;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.contactMsg.viewmodelMsg.ContactMsgViewModel;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ContactLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessengerFragment fragment;

    public ContactLoadCoroutine(MessengerFragment messengerFragment, Continuation continuation) {
        super(2, continuation);
        fragment = messengerFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ContactLoadCoroutine(fragment, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ContactLoadCoroutine) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ContactMsgViewModel contactJpViewModel = fragment.getContactJpViewModel();
        HomeMsgActivity activity = fragment.getActivity();
        // Throws if the fragment has no activity; the fetch is then not made and the syncing flag
        // stays as it was.
        Intrinsics.checkNotNull(activity);
        contactJpViewModel.fetchContacts(activity);
        // The flag is cleared only after fetchContacts returns; if the fetch throws, the flag
        // stays set.
        MessengerFragment.setSyncingInContactProcess(false);
        return Unit.INSTANCE;
    }
}
