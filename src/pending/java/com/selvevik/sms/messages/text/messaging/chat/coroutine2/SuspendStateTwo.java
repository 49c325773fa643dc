/*
 * Keeps transferBody's header source, body section, a general state value and a long offset
 * between suspensions, and re-enters transferBody with this frame on resume.
 */
package com.selvevik.sms.messages.text.messaging.chat.coroutine2;

import com.selvevik.sms.messages.text.messaging.chat.bytes.ByteSource;
import com.selvevik.sms.messages.text.messaging.chat.bytes.HeaderSection;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateTwo extends ContinuationImpl {
    public int flags;
    public Object result;
    public Object state;
    public ByteSource headers;
    public HeaderSection body;
    public long offset;

    public SuspendStateTwo(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.flags |= Integer.MIN_VALUE;
        // On resume the four object arguments are null and the offset argument is 0L, so the call
        // relies on the fields saved here, including offset.
        return PolicyConfig.transferBody(null, null, null, null, 0L, this);
    }
}
