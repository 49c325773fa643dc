/*
 * Resolves the telephony thread id for a set of recipients, then hands the result to the main
 * scope. Telephony.Threads.getOrCreateThreadId returns the id of an existing thread for those
 * addresses or creates one. Any exception is swallowed, so the id falls back to 0. The id and the
 * chip map then go to ReturnSelectedContactsCoroutine, launched on AppScopes.getMainScope(), which
 * updates the UI and finishes the activity.
 */
package com.selvevik.sms.messages.text.messaging.chat.contactmsg;

import com.selvevik.sms.messages.text.messaging.chat.collections.ListUtils;
import android.provider.Telephony;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.contactMsg.activityMsg.ContactMsgActivity;

import java.util.ArrayList;
import java.util.HashMap;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ThreadIdLookupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContactMsgActivity activity;
    public final ArrayList recipients;
    public final HashMap chips;

    public ThreadIdLookupCoroutine(ContactMsgActivity contactMsgActivity, ArrayList arrayList,
                            HashMap hashMap, Continuation completion) {
        super(2, completion);
        this.activity = contactMsgActivity;
        this.recipients = arrayList;
        this.chips = hashMap;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ArrayList arrayList = recipients;
        HashMap hashMap = chips;
        return new ThreadIdLookupCoroutine(activity, arrayList, hashMap, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ThreadIdLookupCoroutine) create((CoroutineScope) p1,
                (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ContactMsgActivity contactMsgActivity = activity;
        // Fails fast with the label "context" when the activity is null.
        Intrinsics.checkNotNullParameter(contactMsgActivity, "context");
        long threadId = 0;
        try {
            threadId = Telephony.Threads.getOrCreateThreadId(contactMsgActivity,
                    ListUtils.toSet(recipients));
        } catch (Exception ignored) {
            // A failed lookup leaves the thread id at 0.
        }
        // The launch is not awaited; this coroutine returns Unit right after scheduling the
        // follow-up.
        BuildersKt.launch(
                AppScopes.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new ReturnSelectedContactsCoroutine(contactMsgActivity, threadId, chips, null));
        return Unit.INSTANCE;
    }
}
