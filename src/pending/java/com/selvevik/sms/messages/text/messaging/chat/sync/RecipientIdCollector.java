/*
 * Reads every phone number from the DataSyncManager's conversation repository and appends their
 * ids, boxed as Long, to a list the caller supplies. A coroutine builder uses create and
 * invokeSuspend to run it, while invoke does the same work synchronously on a fresh instance.
 */
package com.selvevik.sms.messages.text.messaging.chat.sync;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.selvevik.sms.messages.text.messaging.chat.model.PhoneNumber;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.ArrayList;

/**
 * Collects the ids of all known phone numbers into the given list.
 */
public final class RecipientIdCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * List owned by the caller; it is appended to and never cleared, so each run adds the ids
     * again.
     */
    public final ArrayList ids;
    public final DataSyncManager dataSyncManager;

    public RecipientIdCollector(DataSyncManager dataSyncManager, Continuation continuation, ArrayList arrayList) {
        super(2, continuation);
        this.ids = arrayList;
        this.dataSyncManager = dataSyncManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ArrayList arrayList = this.ids;
        return new RecipientIdCollector(this.dataSyncManager, continuation, arrayList);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance for the given continuation and runs its body directly, returning
        // Unit rather than any suspension marker.
        RecipientIdCollector recipientIdCollector = (RecipientIdCollector) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        recipientIdCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows at once if the coroutine was resumed with a failure, before the repository is
        // read.
        ResultKt.throwOnFailure(obj);
        Iterable iterable = DataSyncManager.access$getConversationRepository(this.dataSyncManager).getPhoneNumbers();
        // Presized to the source size when it is a collection, else 10; ids are gathered here
        // first and added to the shared list in one addAll, in repository order.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (PhoneNumber phoneNumber : (Iterable<PhoneNumber>) iterable) {
            arrayList.add(new Long(phoneNumber.getId()));
        }
        this.ids.addAll(arrayList);
        return Unit.INSTANCE;
    }
}
