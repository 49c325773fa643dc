/*
 * Carries VastParsing.parseAdSystemNode's suspended state between resumptions. The L$ fields keep
 * its saved locals, and label keeps the step to resume at. invokeSuspend records the result and
 * re-enters parseAdSystemNode with this object.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;

public final class VastRenderContinuation extends ContinuationImpl {
    public ObjectRef L$0;
    public ObjectRef L$1;
    public ObjectRef L$2;
    public ObjectRef L$3;
    public ArrayList L$4;
    public ObjectRef L$5;
    public ArrayList L$6;
    public ArrayList L$7;
    public int label;
    public Object result;

    public VastRenderContinuation(Continuation continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumption, so parseAdSystemNode continues from label with
        // this object instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return VastParsing.parseAdSystemNode(null, this);
    }
}
