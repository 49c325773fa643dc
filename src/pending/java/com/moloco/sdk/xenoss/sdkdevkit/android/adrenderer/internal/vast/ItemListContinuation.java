/*
 * Acts as the resumable frame for VastParsing.parseNonLinear. The items list, the resume label and
 * the last result live here between suspensions, and invokeSuspend re-enters parseNonLinear with
 * this frame once the awaited value arrives.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.ArrayList;

public final class ItemListContinuation extends ContinuationImpl {
    public ArrayList items;
    public int label;
    public Object result;

    public ItemListContinuation(Continuation continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        return VastParsing.parseNonLinear(null, this);
    }
}
