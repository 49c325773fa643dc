/*
 * Holds the paused state of IlrdDataStore.readSnapshot: the store, lock and byte array it keeps
 * across suspension, plus a state label and the latest result. When resumed, invokeSuspend records
 * the result, flags the label and calls readSnapshot again with this object.
 */
package com.moloco.sdk.internal.ilrd;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.selvevik.sms.messages.text.messaging.chat.sync.StoreLock;

public final class IlrdDataStoreContinuation extends ContinuationImpl {
    public java.lang.Object result;
    public IlrdDataStore L$0;
    public StoreLock L$1;
    public byte[] L$2;
    public int label;
    public final IlrdDataStore this$0;

    public IlrdDataStoreContinuation(IlrdDataStore p0, ContinuationImpl p1) {
        super(p1);
        this$0 = p0;
    }

    @java.lang.Override
    public final Object invokeSuspend(java.lang.Object p0) {
        result = p0;
        // Sign bit marks the continuation as resumed
        label |= 0x80000000;
        return IlrdDataStore.readSnapshot(this$0, this);
    }
}
