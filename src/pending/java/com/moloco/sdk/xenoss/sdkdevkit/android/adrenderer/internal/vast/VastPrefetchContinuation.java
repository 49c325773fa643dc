/*
 * Carries VastParsing.parseCreative's suspended state between resumptions. The L$ and Z$0 fields
 * keep its saved locals, and label keeps the step to resume at. invokeSuspend records the result
 * and re-enters parseCreative with this object.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;

public final class VastPrefetchContinuation extends ContinuationImpl {
    public ObjectRef L$0;
    public boolean Z$0;
    public ObjectRef L$1;
    public ObjectRef L$2;
    public ArrayList L$3;
    public ArrayList L$4;
    public ObjectRef L$5;
    public Object result;
    public ArrayList L$6;
    public int label;

    public VastPrefetchContinuation(Continuation continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this object as a resumption, so parseCreative reuses it rather than
        // making a new continuation.
        this.label |= Integer.MIN_VALUE;
        return VastParsing.parseCreative(null, false, this);
    }
}
