/*
 * Keeps readPart's working values across a suspension: the public fields hold them while
 * suspended, and invokeSuspend records the resumed value and calls readPart again with this frame.
 */
package com.selvevik.sms.messages.text.messaging.chat.coroutine2;

import com.selvevik.sms.messages.text.messaging.chat.bytes.ByteSource;
import com.selvevik.sms.messages.text.messaging.chat.channel.BytePipe;
import com.selvevik.sms.messages.text.messaging.chat.channel.ByteSendChannel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateFour extends ContinuationImpl {
    public int flags;
    public Object result;
    public ReaderState client;
    public BytePipe cache;
    public ByteSendChannel store;
    public ByteSource headers;

    public SuspendStateFour(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Setting the sign bit marks the frame as resumed, and the null arguments mean the call
        // runs from the values saved here.
        this.flags |= Integer.MIN_VALUE;
        return PartReader.readPart(null, null, null, this);
    }
}
