/*
 * Resolves the SMS thread for a just-ended call's address and hands the work to one of two
 * coroutines launched in the view model's scope. It first asks the view model's conversation
 * repository for an existing thread id. A nonzero id goes straight to ScheduledSendAction with the
 * original callback. A zero id leads to a contact lookup, a system thread-id request and
 * CallEndSaveCoroutine, which gets a wrapping DispatchingCallback. Both launches are
 * fire-and-forget, so this coroutine returns Unit before either finishes.
 */
package com.selvevik.sms.messages.text.messaging.chat.composeactions;

import android.provider.Telephony;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import com.selvevik.sms.messages.text.messaging.chat.lambdas2.DispatchingCallback;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.model.Contact;
import kotlinx.coroutines.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.callerSdkMsg.viewmodel.CallEndViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineStart;

/**
 * After a call ends, finds or creates the SMS thread for the address and launches the matching
 * follow-up on Dispatchers.getIO().
 */
public final class CallEndCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String address;
    public final FragmentActivity activity;
    public final Function2 callback;
    public final CallEndViewModel model;

    public CallEndCoroutine(CallEndViewModel callEndViewModel, String str, FragmentActivity fragmentActivity, Function2 function2, Continuation continuation) {
        super(2, continuation);
        this.model = callEndViewModel;
        this.address = str;
        this.activity = fragmentActivity;
        this.callback = function2;
    }

    /**
     * Builds a fresh instance with the same captured values, bound to the given continuation; the
     * receiver argument is ignored.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CallEndCoroutine(this.model, this.address, this.activity, this.callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CallEndCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if resumed with a failure; there is no suspension point, so the body runs once
        // to completion.
        ResultKt.throwOnFailure(obj);
        long threadId = CallEndViewModel.conversationRepositoryOf(this.model).getAddressId(this.address);
        // Zero is read as no existing thread for this address.
        if (threadId == 0) {
            Contact contact = CallEndViewModel.conversationRepositoryOf(this.model).getContact(this.address);
            DispatchingCallback callback2 = new DispatchingCallback(this.model, 16, this.callback, this.address);
            long j = 0;
            try {
                j = Telephony.Threads.getOrCreateThreadId(this.activity, this.address);
            } catch (Exception e) {
                // the thread id stays 0 when it cannot be created
            }
            // Launched whether or not the thread request succeeded, so it can receive 0 as its
            // thread id.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this.model), Dispatchers.getIO(), CoroutineStart.DEFAULT, new CallEndSaveCoroutine(this.model, j, this.address, contact, callback2, null));
        } else {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this.model), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ScheduledSendAction(this.callback, threadId, this.address, null));
        }
        return Unit.INSTANCE;
    }
}
