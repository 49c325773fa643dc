/*
 * Holds the suspended state of VastParsing.parseTitle: on resume it stores the value, sets the
 * sign bit of label, and calls parseTitle again with itself.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class VastOneShotContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    public VastOneShotContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return VastParsing.parseTitle(null, this);
    }
}
