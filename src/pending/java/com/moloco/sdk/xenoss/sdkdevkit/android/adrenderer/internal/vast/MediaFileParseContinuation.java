/*
 * Resumable frame for VastParsing.parseIcon: twelve ObjectRef slots, a state word and the last
 * result, with nothing in this class reading or writing the slots.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MediaFileParseContinuation extends ContinuationImpl {
    public ObjectRef L$0;
    public ObjectRef L$1;
    public ObjectRef L$2;
    public ObjectRef L$3;
    public ObjectRef L$4;
    public ObjectRef L$5;
    public ObjectRef L$6;
    public ObjectRef L$7;
    public ObjectRef L$8;
    public ObjectRef L$9;
    public ObjectRef L$10;
    public ObjectRef L$11;
    public Object result;
    public int state;

    public MediaFileParseContinuation(Continuation continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of state marks a resume, and then this frame goes back to
        // VastParsing.parseIcon with a null first argument.
        this.state |= Integer.MIN_VALUE;
        return VastParsing.parseIcon(null, this);
    }
}
