/*
 * A continuation that holds state for the owner's Wja3o2vx62 suspend call between suspensions and
 * calls that method again, passing itself, when it is resumed.
 */
package com.moloco.sdk.internal.publisher;

public final class Oooo0O0 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Oooo0o OooOo0;
    public String OooOo0O;
    public Object OooOo0o;
    public int OooOoO0;
    public final Oooo0o OooOo;

    public Oooo0O0(Oooo0o owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        OooOo = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        OooOo0o = result;
        // Marks the continuation as resumed before re-entering the suspend method
        OooOoO0 |= 0x80000000;
        // Both leading arguments are null, so only this object carries state back into the call.
        return OooOo.Wja3o2vx62(null, null, this);
    }
}
