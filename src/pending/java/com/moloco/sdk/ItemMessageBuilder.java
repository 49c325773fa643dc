/*
 * Lite protobuf builder whose setters each copy the message if needed, then write through
 * ItemMessage's static mutators on the builder's current instance.
 */
package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.selvevik.sms.messages.text.messaging.chat.proto.ProtoMessageOrBuilder;

import java.util.List;

public final class ItemMessageBuilder extends GeneratedMessageLite.Builder
        implements ProtoMessageOrBuilder {

    public final void addAllItems(List values) {
        // Copying first keeps a message already returned by build unchanged by this and later
        // writes.
        copyOnWrite();

        ItemMessage.addAllItems((ItemMessage) instance, values);
    }

    public final void setCount(int value) {
        copyOnWrite();
        ItemMessage.setCount((ItemMessage) instance, value);
    }

    public final void setTitle(String value) {
        copyOnWrite();
        ItemMessage.setTitle((ItemMessage) instance, value);
    }

    public ItemMessageBuilder(
            GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
