/*
 * A continuation that keeps state for the owner's eyd3OXAZgV suspend call and calls that method
 * again with itself on resumption.
 */
package com.moloco.sdk.internal.publisher;

public final class Oooo0OO extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int OooOo;
    public String OooOo0;
    public Object OooOo0O;
    public final Oooo0o OooOo0o;

    public Oooo0OO(Oooo0o owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        OooOo0o = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        OooOo0O = result;
        // Marks the continuation as resumed before re-entering the suspend method
        OooOo |= 0x80000000;
        // With nulls for the leading arguments, the call's state can come only from this
        // continuation.
        return OooOo0o.eyd3OXAZgV(null, null, this);
    }
}
