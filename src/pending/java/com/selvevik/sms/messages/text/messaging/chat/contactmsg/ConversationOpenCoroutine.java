/*
 * Decides how to proceed for a single recipient address, depending on whether a conversation
 * thread already exists for it. A ByteCounter instance acts as a mutable holder; its threadId
 * field is filled from SmsRepository.getThreadIdForAddress and shared with whichever follow-up is
 * launched. When no thread is found, the contact is fetched, a DispatchingCallback is built around
 * the holder and conversationState, a thread id is obtained from Telephony, and SendMessageJob is
 * launched on the main scope. Otherwise ThreadDeleteLambda is launched with the state, the holder
 * and the address.
 */
package com.selvevik.sms.messages.text.messaging.chat.contactmsg;

import android.provider.Telephony;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.selvevik.sms.messages.text.messaging.chat.dao2.SmsRepository;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.CallbackDispatcher;
import com.selvevik.sms.messages.text.messaging.chat.model.Contact;
import kotlinx.coroutines.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.runtime.ByteCounter;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.lambdas2.DispatchingCallback;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.contactMsg.activityMsg.ContactMsgActivity;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ConversationOpenCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContactMsgActivity activity;
    public final String recipient;
    public final CallbackDispatcher conversationState;

    public ConversationOpenCoroutine(ContactMsgActivity activity, String recipient, CallbackDispatcher conversationState,
                              Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.recipient = recipient;
        this.conversationState = conversationState;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        CallbackDispatcher conversationState = this.conversationState;
        return new ConversationOpenCoroutine(activity, recipient, conversationState, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ConversationOpenCoroutine) create((CoroutineScope) p1,
                (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Used as a holder so the callback and the launched lambdas see the same object rather
        // than a copied long.
        ByteCounter threadId = new ByteCounter();
        ContactMsgActivity contactMsgActivity = activity;
        SmsRepository smsRepository = contactMsgActivity.smsRepository;
        // If the activity's repository field was never set, this throws
        // UninitializedPropertyAccessException labelled "conversationRepository".
        if (smsRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("conversationRepository");
            throw null;
        }
        threadId.threadId = smsRepository.getThreadIdForAddress(recipient);
        CallbackDispatcher conversationState = this.conversationState;
        // 0 marks that the repository knows no thread for this address; any other value takes the
        // else branch.
        if (threadId.threadId == 0L) {
            SmsRepository smsRepository2 = contactMsgActivity.smsRepository;
            if (smsRepository2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("conversationRepository");
                throw null;
            }
            Contact contact = smsRepository2.getContact(recipient);
            // The holder passed here still holds 0 at this point.
            DispatchingCallback callback = new DispatchingCallback(threadId, 12, conversationState, recipient);
            long newThreadId = 0L;
            try {
                // The single-address overload is used, so the id is for a thread with just this
                // recipient.
                newThreadId = Telephony.Threads.getOrCreateThreadId(contactMsgActivity, recipient);
            } catch (Exception ignored) {
                // A failed lookup leaves the thread id at 0.
            }
            BuildersKt.launch(
                    AppScopes.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new SendMessageJob(contactMsgActivity, newThreadId, recipient, contact, callback, null));
        } else {
            // Here the holder carries the nonzero id found by the repository.
            BuildersKt.launch(
                    AppScopes.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new ThreadDeleteLambda(conversationState, threadId, recipient, null));
        }
        return Unit.INSTANCE;
    }
}
