/*
 * Receives lifecycle events and hands each one to a LifecycleEffectKt handler, together with the
 * owner that sent it, the captured scope, an ObjectRef and a Function1. classId 0 routes to the
 * start/stop handler and any other value to the resume/pause handler.
 */
package com.selvevik.sms.messages.text.messaging.chat.lifecycle2;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope;
import androidx.lifecycle.compose.LifecycleStartStopEffectScope;

import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.functions.Function1;

public final class LifecycleEffectObserver
implements LifecycleEventObserver {
    public final ObjectRef resultRef;
    public final LifecycleOwner scope;
    public final Function1 effects;
    // Selects which of the merged lambda bodies this instance runs.
    public final int classId;

    /**
     * scope is typed as LifecycleOwner, but each branch casts it to an effect scope type. The
     * object must therefore be a LifecycleStartStopEffectScope for classId 0, or a
     * LifecycleResumePauseEffectScope otherwise, or the first event fails.
     */
    public LifecycleEffectObserver(LifecycleOwner lifecycleOwner, ObjectRef objectRef, Function1 function1, int n) {
        this.classId = n;
        this.scope = lifecycleOwner;
        this.resultRef = objectRef;
        this.effects = function1;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        switch (this.classId) {
            case 0: {
                // The same ObjectRef goes to every call, so anything the handler stores in it is
                // still there on the next event.
                ObjectRef objectRef = this.resultRef;
                Function1 function1 = this.effects;
                LifecycleEffectKt.OooO00o((LifecycleStartStopEffectScope) this.scope, objectRef, function1, lifecycleOwner, event);
                return;
            }
        }
        ObjectRef objectRef = this.resultRef;
        Function1 function1 = this.effects;
        LifecycleEffectKt.OooO((LifecycleResumePauseEffectScope) this.scope, objectRef, function1, lifecycleOwner, event);
    }
}
