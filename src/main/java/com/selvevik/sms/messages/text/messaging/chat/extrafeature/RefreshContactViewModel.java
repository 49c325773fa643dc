/*
 * Asks the fragment's contact view model to fetch contacts, using the fragment's host activity, as
 * a coroutine body with no suspension points. The fragment is captured at construction and passed
 * on unchanged by create, so each run uses whatever activity is attached at that moment.
 */
package com.selvevik.sms.messages.text.messaging.chat.extrafeature;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.fragments.MessengerFragment;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.contactMsg.viewmodelMsg.ContactMsgViewModel;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class RefreshContactViewModel extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessengerFragment this$0;

    public RefreshContactViewModel(MessengerFragment messengerFragment, Continuation continuation2) {
        super(2, (Continuation) continuation2);
        this.this$0 = messengerFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new RefreshContactViewModel(this.this$0, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object continuation2) {
        // The first argument must be a CoroutineScope or the cast throws; a fresh instance then
        // runs the body with Unit.
        return ((RefreshContactViewModel) create((CoroutineScope) obj, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MessengerFragment messengerFragment = this.this$0;
        ContactMsgViewModel contactJpViewModel = messengerFragment.getContactJpViewModel();
        HomeMsgActivity activity = messengerFragment.getActivity();
        // Throws a NullPointerException when the fragment has no activity, so fetchContacts is
        // only reached while the fragment is attached.
        Intrinsics.checkNotNull(activity);
        contactJpViewModel.fetchContacts(activity);
        return Unit.INSTANCE;
    }
}
