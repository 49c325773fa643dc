/*
 * Acts as the resumable frame for VastParsing.parseCompanion. It keeps two object references, the
 * label and the last result across suspensions. invokeSuspend stores the resumed value and calls
 * parseCompanion again with this frame.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class TwoHolderContinuation extends ContinuationImpl {
    public ObjectRef firstRef;
    public ObjectRef secondRef;
    public int label;
    public Object result;

    public TwoHolderContinuation(Continuation continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        return VastParsing.parseCompanion(null, this);
    }
}
