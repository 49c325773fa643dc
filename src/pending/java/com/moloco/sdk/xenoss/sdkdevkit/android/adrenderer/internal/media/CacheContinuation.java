/*
 * Holds the paused state of EventProcessor.cacheFile between suspension points: the last resumed
 * result, a saved processor, file and byte source, and a step label. Resuming stores the result
 * and calls cacheFile again with this object.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.selvevik.sms.messages.text.messaging.chat.events.EventProcessor;
import com.selvevik.sms.messages.text.messaging.chat.io.ByteSource;

import java.io.File;
import java.io.IOException;

public final class CacheContinuation extends ContinuationImpl {
    public Object result;
    public EventProcessor processor;
    public File file;
    public ByteSource source;
    public int label;
    public final EventProcessor owner;

    public CacheContinuation(final EventProcessor owner, final ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit flags the label while its lower bits, the step counter, stay
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        // The two null arguments mean the resumed call has to get its inputs from the fields saved
        // on this continuation.
        return EventProcessor.cacheFile(this.owner, null, null, this);
    }
}
