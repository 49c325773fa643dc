/*
 * Keeps the state of scanApps across suspensions: invokeSuspend stores the resumed value in result
 * and re-enters scanApps with this continuation, passing null for its other two arguments.
 */
package com.selvevik.sms.messages.text.messaging.chat.siteplugin;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.coroutines.Continuation;

public final class ScanContinuation extends ContinuationImpl {
    /**
     * Suspension point index, whose sign bit invokeSuspend sets on each resumption.
     */
    public int label;
    public ObjectRef firstRef;
    public ObjectRef secondRef;
    public Object result;

    public ScanContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed so the suspend function picks it up again
        this.label |= Integer.MIN_VALUE;
        return CoroutineLauncher.scanApps(null, null, this);
    }
}
