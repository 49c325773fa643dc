/*
 * Looks up the SMS thread for an address and branches. If no thread exists yet, it creates one and
 * launches SendNewThreadMessage on the main scope; otherwise it launches ShowHintCoroutine with
 * the thread it found. The thread id travels in a Ref.LongRef named byteCounter, and the
 * DispatchingCallback and ShowHintCoroutine share that same holder. Both follow-up coroutines use
 * the default start and an empty extra context, and neither is awaited.
 */
package com.selvevik.sms.messages.text.messaging.chat.extrafeature;

import android.provider.Telephony;

import com.selvevik.sms.messages.text.messaging.chat.lambdas2.DispatchingCallback;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.fragments.MessengerFragment;
import kotlin.jvm.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.model.Contact;
import kotlinx.coroutines.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;
import kotlin.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class EnsureThreadForAddress extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $address;
    public final MessengerFragment this$0;

    public EnsureThreadForAddress(MessengerFragment messengerFragment, String str, Continuation continuation2) {
        super(2, (Continuation) continuation2);
        this.this$0 = messengerFragment;
        this.$address = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new EnsureThreadForAddress(this.this$0, this.$address, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object continuation2) {
        return ((EnsureThreadForAddress) create((CoroutineScope) obj, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Holder for the looked-up thread id, shared by reference with the callback or hint
        // coroutine.
        Ref.LongRef byteCounter = new Ref.LongRef();
        MessengerFragment messengerFragment = this.this$0;
        byteCounter.element = messengerFragment.getHomeViewJpModel().getSmsRepository().getThreadIdForAddress(this.$address);
        // A result of 0 is treated as the address having no thread.
        if (byteCounter.element == 0) {
            // No thread for this address yet: create one and send into it
            Contact contact = messengerFragment.getHomeViewJpModel().getSmsRepository().getContact(this.$address);
            // The callback captures byteCounter, which still holds 0 at this point; the value 11
            // is passed as given.
            DispatchingCallback dispatchingCallback = new DispatchingCallback(byteCounter, 11, messengerFragment, this.$address);
            HomeMsgActivity activity = messengerFragment.getActivity();
            // Throws when the fragment has no activity, before any thread is created or anything
            // is launched.
            Intrinsics.checkNotNull(activity);
            long j = 0;
            try {
                // The platform call returns the thread id for the address and creates the thread
                // if needed. If it throws, the exception is dropped and j stays 0, which is then
                // passed on. byteCounter is not updated with j.
                j = Telephony.Threads.getOrCreateThreadId(activity, this.$address);
            } catch (Exception e) {
            }
            BuildersKt.launch(AppScopes.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SendNewThreadMessage(messengerFragment, j, contact, dispatchingCallback, null));
        } else {
            // The thread already exists, so the holder carrying its id is handed to
            // ShowHintCoroutine.
            BuildersKt.launch(AppScopes.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowHintCoroutine(messengerFragment, byteCounter, null));
        }
        return Unit.INSTANCE;
    }
}
