/*
 * Holds the suspended state of VastParsing.parseSurvey in label, result and two ObjectRef slots,
 * and on resume calls parseSurvey again with itself and a null first argument.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class VastStateContinuation extends ContinuationImpl {
    public ObjectRef L$0;
    public ObjectRef L$1;
    public int label;
    public Object result;

    public VastStateContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return VastParsing.parseSurvey(null, this);
    }
}
