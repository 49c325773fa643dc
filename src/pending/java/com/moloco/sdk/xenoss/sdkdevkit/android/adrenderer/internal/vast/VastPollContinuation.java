/*
 * Holds the suspended state of VastParsing.parseTrackingUrls: on resume it stores the value, sets
 * the sign bit of label, and calls parseTrackingUrls again with null, false and itself.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.ArrayList;

public final class VastPollContinuation extends ContinuationImpl {
    public ArrayList L$0;
    public int label;
    public Object result;

    public VastPollContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return VastParsing.parseTrackingUrls(null, false, this);
    }
}
