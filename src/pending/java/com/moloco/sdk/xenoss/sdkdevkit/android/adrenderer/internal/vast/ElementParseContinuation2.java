/*
 * Serves as the resumable frame for VastParsing.readText. It keeps the text reference, the resume
 * label and the last result between suspensions, and invokeSuspend re-enters readText with this
 * frame.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class ElementParseContinuation2 extends ContinuationImpl {
    /**
     * Text holder that readText keeps alive from one suspension to the next.
     */
    public ObjectRef<String> textRef;
    public int label;
    public Object result;

    public ElementParseContinuation2(Continuation continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        return VastParsing.readText(null, this);
    }
}
