/*
 * Coroutine state for a suspending updateConfig call on EventQueues: fields keep values across
 * suspension, and on resumption invokeSuspend re-enters updateConfig with this object as the
 * continuation.
 */
package com.moloco.sdk.acm;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.selvevik.sms.messages.text.messaging.chat.settings.CloseButtonSettings;

public final class UpdateConfigContinuation extends ContinuationImpl {

    public UpdateConfig config;
    public final EventQueues eventQueues;
    public CloseButtonSettings closeButtonSettings;
    /**
     * result receives the value delivered on resumption, while label records which suspension
     * point to continue from.
     */
    public Object result;
    public int label;

    public UpdateConfigContinuation(EventQueues eventQueues, Continuation c) {
        super(c);
        this.eventQueues = eventQueues;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks that the call resumes from this continuation.
        this.label |= Integer.MIN_VALUE;
        return eventQueues.updateConfig(null, this);
    }
}
