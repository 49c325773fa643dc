/*
 * Continuation for the suspending parseAssetList; it keeps the item list, an extra state object, a
 * timeout, the resume result and the label between suspensions.
 */
package com.moloco.sdk.internal.publisher.nativead.parser;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class ListParseContinuation extends ContinuationImpl {
    public List items;
    public int label;
    public Object result;
    public Object state;
    public long timeout;

    public ListParseContinuation(Continuation continuation) {
        super(continuation);
    }

    /**
     * Stores the resume value and re-enters parseAssetList with this continuation.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags the call as a resumption of this continuation
        this.label |= Integer.MIN_VALUE;
        return NativeAssetParser.parseAssetList(null, null, 0L, this);
    }
}
