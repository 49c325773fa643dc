/*
 * Wraps one call to ContactMsgActivity.syncContacts as a two-argument Kotlin suspend lambda.
 * Callers supply the activity, a contact list, a click handler and two id lists. create copies
 * these into a fresh instance bound to a new continuation, invoke runs that instance, and
 * invokeSuspend forwards all five values to syncContacts. The body never suspends, so the lambda
 * completes in a single step and returns Unit.
 */
package com.selvevik.sms.messages.text.messaging.chat.contactmsg;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.contactMsg.activityMsg.ContactMsgActivity;

import java.util.ArrayList;
import java.util.List;

public final class ContactsSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContactMsgActivity activity;
    public final List contacts;
    public final ContactClickHandler contactsHolder;
    public final ArrayList selectedIds;
    public final ArrayList pendingIds;

    public ContactsSyncCoroutine(ContactMsgActivity activity, List list,
                          ContactClickHandler contactClickHandler, ArrayList selectedIds,
                          ArrayList pendingIds, Continuation completion) {
        // Arity 2 matches Function2: the coroutine scope and the continuation.
        super(2, completion);
        this.activity = activity;
        this.contacts = list;
        this.contactsHolder = contactClickHandler;
        this.selectedIds = selectedIds;
        this.pendingIds = pendingIds;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ArrayList selectedIds = this.selectedIds;
        ArrayList pendingIds = this.pendingIds;
        return new ContactsSyncCoroutine(activity, contacts, contactsHolder, selectedIds, pendingIds, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ContactsSyncCoroutine) create(
                (CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any contact work runs.
        ResultKt.throwOnFailure(result);
        List contacts = this.contacts;
        // A null contact list throws here instead of inside syncContacts.
        Intrinsics.checkNotNull(contacts);
        ArrayList selectedIds = this.selectedIds;
        ArrayList pendingIds = this.pendingIds;
        ContactClickHandler contactsHolder = this.contactsHolder;
        ContactMsgActivity.syncContacts(
                activity, contacts, contactsHolder, selectedIds, pendingIds
        );
        return Unit.INSTANCE;
    }
}
