/*
 * Protobuf-lite builder that fills an AdDataPayload by passing each value to the payload's
 * matching static setter after copyOnWrite.
 */
package com.moloco.sdk;

public final class AdDataBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements com.selvevik.sms.messages.text.messaging.chat.proto.ProtoMessageOrBuilder {
    public final void setAdDataItem(AdDataItem adDataItem) {
        // copyOnWrite gives the builder its own mutable copy first, so messages already built from
        // it keep their values.
        copyOnWrite();
        AdDataPayload.setAdDataItem((AdDataPayload) this.instance, adDataItem);
    }

    public final void setSizeInfo(SizeInfo sizeInfo) {
        copyOnWrite();
        AdDataPayload.setSizeInfo((AdDataPayload) this.instance, sizeInfo);
    }

    public AdDataBuilder(com.google.protobuf.GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
