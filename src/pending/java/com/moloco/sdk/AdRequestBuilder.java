/*
 * Protobuf-lite builder for AdRequestData; each setter makes the held instance mutable via
 * copyOnWrite, then hands the value to the matching static setter on AdRequestData.
 */
package com.moloco.sdk;

public final class AdRequestBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements com.selvevik.sms.messages.text.messaging.chat.proto.ProtoMessageOrBuilder {
    public final void setAdDataPayload(AdDataPayload adDataPayload) {
        // Without this step the write could land on an instance that an earlier build() has
        // already returned.
        copyOnWrite();
        AdRequestData.setAdDataPayload((AdRequestData) this.instance, adDataPayload);
    }

    public final void setLongValue(long j) {
        copyOnWrite();
        AdRequestData.setLongValue((AdRequestData) this.instance, j);
    }

    public final void setAdMessage(AdMessage adMessage) {
        copyOnWrite();
        AdRequestData.setAdMessage((AdRequestData) this.instance, adMessage);
    }

    public AdRequestBuilder(com.google.protobuf.GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
