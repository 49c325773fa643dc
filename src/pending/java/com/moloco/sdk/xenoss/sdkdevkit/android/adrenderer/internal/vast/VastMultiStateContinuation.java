/*
 * Holds the suspended state of VastParsing.parseCreativeSettings in its label, result and nine
 * slots, and on resume calls parseCreativeSettings again with itself and a null first argument.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref.ObjectRef;
import java.util.ArrayList;

public final class VastMultiStateContinuation extends ContinuationImpl {
    public ObjectRef L$0;
    public ObjectRef L$1;
    public ObjectRef L$2;
    public ObjectRef L$3;
    public ObjectRef L$4;
    public ObjectRef L$5;
    public ObjectRef L$6;
    public ArrayList L$7;
    public ObjectRef L$8;
    public int label;
    public Object result;

    public VastMultiStateContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sets the sign bit and keeps the other bits, so a label of 2 becomes -2147483646 before
        // this object is handed back to parseCreativeSettings.
        label |= Integer.MIN_VALUE;
        return VastParsing.parseCreativeSettings(null, this);
    }
}
