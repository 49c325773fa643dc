/*
 * Coroutine body that loads every contact from the activity's repository and appends them to a
 * list supplied by the caller, who reads the results from that same list once the job has run.
 */
package com.selvevik.sms.messages.text.messaging.chat.contactmsg;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.contactMsg.activityMsg.ContactMsgActivity;

import java.util.ArrayList;
import java.util.List;

public final class LoadContactsJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ArrayList contacts;
    public final ContactMsgActivity activity;

    public LoadContactsJob(ArrayList list, ContactMsgActivity activity, Continuation continuation) {
        super(2, continuation);
        contacts = list;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadContactsJob(this.contacts, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadContactsJob job = (LoadContactsJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        List list = this.activity.getRepository().fetchAllContacts();
        contacts.addAll(list);
        return Unit.INSTANCE;
    }
}
