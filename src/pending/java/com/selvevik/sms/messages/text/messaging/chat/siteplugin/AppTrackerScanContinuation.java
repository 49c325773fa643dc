/*
 * Holds the suspended state of CoroutineLauncher.runAppTrackerScan: the resume label, two
 * ObjectRefs kept across suspension points, and the last resume value. When resumed, it stores
 * that value and calls runAppTrackerScan again with itself.
 */
package com.selvevik.sms.messages.text.messaging.chat.siteplugin;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.coroutines.Continuation;

public final class AppTrackerScanContinuation extends ContinuationImpl {
    public int label;
    public ObjectRef firstRef;
    public ObjectRef secondRef;
    public Object result;

    public AppTrackerScanContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Saved so the resumed function can read the value from this object.
        this.result = obj;
        // Flags the continuation as resumed so the suspend function picks it up again
        this.label |= Integer.MIN_VALUE;
        return CoroutineLauncher.runAppTrackerScan(null, this);
    }
}
