/*
 * Protobuf-lite builder that writes a long into a SessionInfo instance, calling copyOnWrite first.
 */
package com.moloco.sdk;

public final class TimeInfoBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements com.selvevik.sms.messages.text.messaging.chat.proto.ProtoMessageOrBuilder {
    public final void setLongValue(long j) {
        copyOnWrite();
        // The wrapped instance must be a SessionInfo; any other message type fails this cast.
        SessionInfo.setLongValue((SessionInfo) this.instance, j);
    }

    public TimeInfoBuilder(com.google.protobuf.GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
