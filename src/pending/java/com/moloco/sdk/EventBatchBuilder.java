/*
 * Protobuf-lite builder that fills an EventBatch with a list of items, a long and a string; each
 * setter calls copyOnWrite, then the EventBatch static setter on the cast instance.
 */
package com.moloco.sdk;

import java.util.List;

public final class EventBatchBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements com.selvevik.sms.messages.text.messaging.chat.proto.ProtoMessageOrBuilder {
    public final void setItems(List list) {
        copyOnWrite();
        // The raw List carries no element type, so nothing here checks what the items are.
        EventBatch.setItems((EventBatch) this.instance, list);
    }

    public final void setLongValue(long j) {
        copyOnWrite();
        EventBatch.setLongValue((EventBatch) this.instance, j);
    }

    public final void setStringValue(String str) {
        copyOnWrite();
        EventBatch.setStringValue((EventBatch) this.instance, str);
    }

    public EventBatchBuilder(com.google.protobuf.GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
