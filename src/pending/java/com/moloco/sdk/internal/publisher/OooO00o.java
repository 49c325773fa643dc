/*
 * Continuation state for the suspend function OooO.Wja3o2vx62: it keeps the owner, the resume
 * result and spilled locals, and on resume calls that function again with null arguments so it
 * reads its state from here.
 */
package com.moloco.sdk.internal.publisher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OooO00o extends ContinuationImpl {
    public final OooO OooOoO0;

    public int label;
    public Oooo0oo OooOo0;
    public com.moloco.sdk.analytics.OooO0OO OooOo0o;
    public com.moloco.sdk.acm.recorder.eyd3OXAZgV OooOo0O;
    public Object result;

    public OooO00o(OooO owner, ContinuationImpl continuation) {
        super(continuation);
        this.OooOoO0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label as a resumed call, which the state machine tests
        // and clears before dispatching.
        this.label |= Integer.MIN_VALUE;
        return OooO.Wja3o2vx62(this.OooOoO0, null, null, null, this);
    }
}
