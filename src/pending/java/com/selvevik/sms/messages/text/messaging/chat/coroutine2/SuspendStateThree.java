/*
 * Keeps handleClient's client in a field while the call is suspended, and on resume stores the
 * value and re-enters handleClient with this frame.
 */
package com.selvevik.sms.messages.text.messaging.chat.coroutine2;

import com.selvevik.sms.messages.text.messaging.chat.client.ClientHandle;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateThree extends ContinuationImpl {
    public int flags;
    public Object result;
    public ClientHandle client;

    public SuspendStateThree(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Both object arguments are null on resume, so the call depends on the flags and client
        // saved here.
        this.flags |= Integer.MIN_VALUE;
        return PolicyConfig.handleClient(null, null, this);
    }
}
