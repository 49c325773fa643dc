/*
 * Resumable frame for VastParsing.parseOtherXml, holding two ObjectRef slots, a state word and the
 * last result.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ElementParseContinuation extends ContinuationImpl {
    public int state;
    public ObjectRef L$0;
    public ObjectRef L$1;
    public Object result;

    public ElementParseContinuation(Continuation continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of state marks a resume before this frame goes back to
        // VastParsing.parseOtherXml with a null first argument.
        this.state |= Integer.MIN_VALUE;
        return VastParsing.parseOtherXml(null, this);
    }
}
