/*
 * Holds the suspended state of VastParsing.parseTrackingList in label, result, an ObjectRef and a
 * list, and on resume calls parseTrackingList again with itself and a null first argument.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref.ObjectRef;
import java.util.ArrayList;

public final class VastUrlListContinuation extends ContinuationImpl {
    public ObjectRef L$0;
    public ArrayList L$1;
    public int label;
    public Object result;

    public VastUrlListContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return VastParsing.parseTrackingList(null, this);
    }
}
