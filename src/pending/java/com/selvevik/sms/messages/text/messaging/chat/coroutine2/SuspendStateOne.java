/*
 * Keeps drainChannel's channel in owner while the call is suspended, and on resume stores the
 * value and re-enters drainChannel with this frame.
 */
package com.selvevik.sms.messages.text.messaging.chat.coroutine2;

import com.selvevik.sms.messages.text.messaging.chat.channel.ByteSendChannel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.io.EOFException;

public final class SuspendStateOne extends ContinuationImpl {
    public int flags;
    public Object result;
    public ByteSendChannel owner;

    public SuspendStateOne(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The sign bit set on each resume tells the re-entered call to continue from this frame.
        this.flags |= Integer.MIN_VALUE;
        return PolicyConfig.drainChannel(null, this);
    }
}
