/*
 * Continuation for a suspending call run by CoroutineDriver: on resumption it stores the delivered
 * value, flags state, and hands itself back to the owner's resume.
 */
package com.selvevik.sms.messages.text.messaging.chat.functions3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.selvevik.sms.messages.text.messaging.chat.items.ItemList;
import com.selvevik.sms.messages.text.messaging.chat.state.TargetState;

public final class ResumableCall extends ContinuationImpl {
    public CoroutineDriver driver;
    public ItemList source;
    public TargetState target;
    public final CoroutineDriver owner;
    public Object result;
    public int state;

    public ResumableCall(CoroutineDriver completion, ContinuationImpl continuation) {
        super(continuation);
        this.owner = completion;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // In Kotlin's coroutine pattern the sign bit marks a resumed call, while the low bits keep
        // the step number.
        this.state |= Integer.MIN_VALUE;
        return this.owner.resume(this);
    }
}
