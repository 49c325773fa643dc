package com.selvevik.sms.messages.text.messaging.chat.extrafeature;

import com.selvevik.sms.messages.text.messaging.chat.continuation.Continuation2;
import com.selvevik.sms.messages.text.messaging.chat.cursor.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.fragments.MessengerFragment;
import com.selvevik.sms.messages.text.messaging.chat.function.Function2;
import com.selvevik.sms.messages.text.messaging.chat.notification2.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.contactMsg.viewmodelMsg.ContactMsgViewModel;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.support.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.unit.Unit;

public final class RefreshContactViewModel extends SuspendLambda implements Function2 {
    public final MessengerFragment this$0;

    public RefreshContactViewModel(MessengerFragment messengerFragment, Continuation2 continuation2) {
        super(2, (Continuation2) continuation2);
        this.this$0 = messengerFragment;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new RefreshContactViewModel(this.this$0, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object continuation2) {
        return ((RefreshContactViewModel) create((CoroutineScope) obj, (Continuation2) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MessengerFragment messengerFragment = this.this$0;
        ContactMsgViewModel contactJpViewModel = messengerFragment.getContactJpViewModel();
        HomeMsgActivity activity = messengerFragment.getActivity();
        Intrinsics.checkNotNull(activity);
        contactJpViewModel.fetchContacts(activity);
        return Unit.INSTANCE;
    }
}
