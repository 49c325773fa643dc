/*
 * Lite protobuf builder with no setters of its own; the base builder starts from the default
 * instance passed in.
 */
package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.selvevik.sms.messages.text.messaging.chat.proto.ProtoMessageOrBuilder;

public final class ConfigBuilder2 extends GeneratedMessageLite.Builder
        implements ProtoMessageOrBuilder {

    public ConfigBuilder2(
            GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
