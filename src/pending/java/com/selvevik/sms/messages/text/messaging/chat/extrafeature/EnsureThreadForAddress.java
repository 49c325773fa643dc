package com.selvevik.sms.messages.text.messaging.chat.extrafeature;

import android.provider.Telephony;

import com.selvevik.sms.messages.text.messaging.chat.lambdas2.DispatchingCallback;
import com.selvevik.sms.messages.text.messaging.chat.continuation.Continuation2;
import com.selvevik.sms.messages.text.messaging.chat.cursor.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.fragments.MessengerFragment;
import com.selvevik.sms.messages.text.messaging.chat.function.Function2;
import com.selvevik.sms.messages.text.messaging.chat.model.Contact;
import com.selvevik.sms.messages.text.messaging.chat.notification2.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;
import com.selvevik.sms.messages.text.messaging.chat.support.ByteCounter;
import com.selvevik.sms.messages.text.messaging.chat.support.CoroutineLauncher;
import com.selvevik.sms.messages.text.messaging.chat.support.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.unit.Unit;

public final class EnsureThreadForAddress extends SuspendLambda implements Function2 {
    public final String $address;
    public final MessengerFragment this$0;

    public EnsureThreadForAddress(MessengerFragment messengerFragment, String str, Continuation2 continuation2) {
        super(2, (Continuation2) continuation2);
        this.this$0 = messengerFragment;
        this.$address = str;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new EnsureThreadForAddress(this.this$0, this.$address, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object continuation2) {
        return ((EnsureThreadForAddress) create((CoroutineScope) obj, (Continuation2) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ByteCounter byteCounter = new ByteCounter();
        MessengerFragment messengerFragment = this.this$0;
        byteCounter.threadId = messengerFragment.getHomeViewJpModel().getSmsRepository().getThreadIdForAddress(this.$address);
        if (byteCounter.threadId == 0) {
            // No thread for this address yet: create one and send into it
            Contact contact = messengerFragment.getHomeViewJpModel().getSmsRepository().getContact(this.$address);
            DispatchingCallback dispatchingCallback = new DispatchingCallback(byteCounter, 11, messengerFragment, this.$address);
            HomeMsgActivity activity = messengerFragment.getActivity();
            Intrinsics.checkNotNull(activity);
            long j = 0;
            try {
                j = Telephony.Threads.getOrCreateThreadId(activity, this.$address);
            } catch (Exception e) {
            }
            CoroutineLauncher.launch$default(AppScopes.getMainScope(), null, null, new SendNewThreadMessage(messengerFragment, j, contact, dispatchingCallback, null), 3);
        } else {
            CoroutineLauncher.launch$default(AppScopes.getMainScope(), null, null, new ShowHintCoroutine(messengerFragment, byteCounter, null), 3);
        }
        return Unit.INSTANCE;
    }
}
