/*
 * Protobuf-lite builder that stores an ExtraInfo on an AdDataItem instance after copyOnWrite.
 */
package com.moloco.sdk;

public final class ExtraInfoBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements com.selvevik.sms.messages.text.messaging.chat.proto.ProtoMessageOrBuilder {
    public final void setExtraInfo(ExtraInfo extraInfo) {
        copyOnWrite();
        // The cast throws ClassCastException unless the builder was constructed around an
        // AdDataItem.
        AdDataItem.setExtraInfo((AdDataItem) this.instance, extraInfo);
    }

    public ExtraInfoBuilder(com.google.protobuf.GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
