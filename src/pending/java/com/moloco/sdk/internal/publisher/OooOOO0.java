/*
 * Continuation state for the suspend function OooOOo.Wja3o2vx62, holding its owner, a saved String
 * local, the label and the result; on resume it calls back into that function with a null
 * argument.
 */
package com.moloco.sdk.internal.publisher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OooOOO0 extends ContinuationImpl {
    public final OooOOo OooOo0o;

    public String OooOo0;
    public int label;
    public Object result;

    public OooOOO0(OooOOo owner, ContinuationImpl continuation) {
        super(continuation);
        this.OooOo0o = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return OooOOo.Wja3o2vx62(this.OooOo0o, null, this);
    }
}
