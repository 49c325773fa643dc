/*
 * Acts as the resumable frame for VastParsing.parseLinearNode. It carries three object references,
 * together with the label and result, across suspensions. invokeSuspend saves the resumed value
 * and re-enters parseLinearNode with this frame as its continuation.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class MultiHolderContinuation extends ContinuationImpl {
    public ObjectRef firstRef;
    public ObjectRef secondRef;
    public ObjectRef thirdRef;
    public int label;
    public Object result;

    public MultiHolderContinuation(Continuation continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        return VastParsing.parseLinearNode(null, this);
    }
}
