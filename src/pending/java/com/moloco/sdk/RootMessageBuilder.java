/*
 * Protobuf-lite builder for AdMessage with no setters; AdMessage.newMessageBuilder and the
 * NEW_BUILDER case create it around the default instance.
 */
package com.moloco.sdk;

public final class RootMessageBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements com.selvevik.sms.messages.text.messaging.chat.proto.ProtoMessageOrBuilder {
    public RootMessageBuilder(com.google.protobuf.GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
