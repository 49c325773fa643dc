/*
 * Builder that KeyValuePair creates for NEW_BUILDER from its default instance; it adds no setters
 * beyond the base builder's.
 */
package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.selvevik.sms.messages.text.messaging.chat.proto.ProtoMessageOrBuilder;

public final class KeyValueBuilder2 extends GeneratedMessageLite.Builder
        implements ProtoMessageOrBuilder {

    public KeyValueBuilder2(
            GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
