/*
 * Protobuf-lite builder that sets the single int field of a SizeInfo, copying the instance first
 * via copyOnWrite so built messages keep their value.
 */
package com.moloco.sdk;

public final class SizeInfoBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements com.selvevik.sms.messages.text.messaging.chat.proto.ProtoMessageOrBuilder {
    public final void setIntValue(int i) {
        copyOnWrite();
        SizeInfo.setIntValue((SizeInfo) this.instance, i);
    }

    public SizeInfoBuilder(com.google.protobuf.GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
