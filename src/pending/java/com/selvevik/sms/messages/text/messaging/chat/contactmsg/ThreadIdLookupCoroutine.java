package com.selvevik.sms.messages.text.messaging.chat.contactmsg;

import com.selvevik.sms.messages.text.messaging.chat.collections.ListUtils;
import android.provider.Telephony;

import com.selvevik.sms.messages.text.messaging.chat.coroutine3.CoroutineSingletons;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.notification2.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.runtime.CoroutineLauncher;
import com.selvevik.sms.messages.text.messaging.chat.runtime.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.lambda.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;
import com.selvevik.sms.messages.text.messaging.chat.core.Unit;
import com.selvevik.sms.messages.text.messaging.chat.continuation.Continuation2;
import com.selvevik.sms.messages.text.messaging.chat.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.contactMsg.activityMsg.ContactMsgActivity;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Resolves one thread for all selected recipients together, then passes it to
 * ReturnSelectedContactsCoroutine.
 */
public final class ThreadIdLookupCoroutine extends SuspendLambda implements Function2 {
    public final ContactMsgActivity activity;
    public final ArrayList recipients;
    public final HashMap chips;

    public ThreadIdLookupCoroutine(ContactMsgActivity contactMsgActivity, ArrayList arrayList,
                            HashMap hashMap, Continuation2 completion) {
        super(2, completion);
        this.activity = contactMsgActivity;
        this.recipients = arrayList;
        this.chips = hashMap;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        ArrayList arrayList = recipients;
        HashMap hashMap = chips;
        return new ThreadIdLookupCoroutine(activity, arrayList, hashMap, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ThreadIdLookupCoroutine) create((CoroutineScope) p1,
                (Continuation2) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ContactMsgActivity contactMsgActivity = activity;
        Intrinsics.checkNotNullParam(contactMsgActivity, "context");
        long threadId = 0;
        try {
            // The provider takes a set of addresses. Duplicate recipients count once, and the same
            // recipients in any order map to the same thread.
            threadId = Telephony.Threads.getOrCreateThreadId(contactMsgActivity,
                    ListUtils.toSet(recipients));
        } catch (Exception ignored) {
            // A failed lookup leaves the thread id at 0.
        }
        // Launched on the main scope; the next step touches views and finishes the activity.
        // threadId is 0 here if the lookup failed.
        CoroutineLauncher.launch(
                AppScopes.getMainScope(),
                null,
                null,
                new ReturnSelectedContactsCoroutine(contactMsgActivity, threadId, chips, null),
                3
        );
        return Unit.INSTANCE;
    }
}
