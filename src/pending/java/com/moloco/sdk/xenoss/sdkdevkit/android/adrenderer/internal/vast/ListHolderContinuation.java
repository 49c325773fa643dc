/*
 * Acts as the resumable frame for VastParsing.parseVerificationsNode. It holds one list and two
 * object references, along with the label and result, so they outlive each suspension.
 * invokeSuspend records the resumed value and calls parseVerificationsNode again with this frame.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref.ObjectRef;
import java.util.ArrayList;

public final class ListHolderContinuation extends ContinuationImpl {
    public ArrayList items;
    public ObjectRef firstRef;
    public ObjectRef secondRef;
    public int label;
    public Object result;

    public ListHolderContinuation(Continuation continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        return VastParsing.parseVerificationsNode(null, this);
    }
}
