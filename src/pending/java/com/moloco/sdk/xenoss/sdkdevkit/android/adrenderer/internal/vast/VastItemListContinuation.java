/*
 * Holds the suspended state of VastParsing.parseErrors: on resume it stores the value, sets the
 * sign bit of label, and calls parseErrors again with itself and a null first argument.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.ArrayList;

public final class VastItemListContinuation extends ContinuationImpl {
    public ArrayList L$0;
    public int label;
    public Object result;

    public VastItemListContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return VastParsing.parseErrors(null, this);
    }
}
