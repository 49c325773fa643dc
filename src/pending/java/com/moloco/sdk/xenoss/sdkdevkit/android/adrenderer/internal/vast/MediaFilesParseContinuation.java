/*
 * Resumable frame for VastParsing.parseImpressionList, keeping one ArrayList slot, a state word
 * and the last result.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import java.util.ArrayList;

public final class MediaFilesParseContinuation extends ContinuationImpl {
    public ArrayList L$0;
    public Object result;
    public int state;

    public MediaFilesParseContinuation(Continuation continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of state marks a resume, then this frame re-enters
        // VastParsing.parseImpressionList with a null first argument.
        this.state |= Integer.MIN_VALUE;
        return VastParsing.parseImpressionList(null, this);
    }
}
