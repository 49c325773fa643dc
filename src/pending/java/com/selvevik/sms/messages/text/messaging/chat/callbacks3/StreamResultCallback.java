/*
 * Keeps one StreamRequest and combines it with Boolean values from a stream, either consuming them
 * or mapping them through static InAppMessageStreamManager helpers.
 */
package com.selvevik.sms.messages.text.messaging.chat.callbacks3;

import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.selvevik.sms.messages.text.messaging.chat.streams.StreamRequest;
import com.selvevik.sms.messages.text.messaging.chat.functions.ValueConsumer;
import com.selvevik.sms.messages.text.messaging.chat.functions.ValueFunction;

public final class StreamResultCallback implements ValueConsumer, ValueFunction {
    public final int mode;
    public final StreamRequest streamRequest;

    public StreamResultCallback(StreamRequest streamRequest, int mode) {
        this.mode = mode;
        this.streamRequest = streamRequest;
    }

    @Override
    public void accept(Object obj) {
        // The mode plays no part here; every Boolean goes to the same helper along with the stored
        // request.
        InAppMessageStreamManager.OooOo(this.streamRequest, (Boolean) obj);
    }

    @Override
    public Object apply(Object obj) {
        // Mode 1 calls OooO0o; mode 0 and any other value call OooOo00.
        switch (this.mode) {
            case 1:
                return InAppMessageStreamManager.OooO0o(this.streamRequest, (Boolean) obj);
            default:
                return InAppMessageStreamManager.OooOo00(this.streamRequest, (Boolean) obj);
        }
    }
}
