/*
 * Sets the required flag and the label text of a Label message, copying the working instance on
 * write before delegating to Label's static setters.
 */
package com.moloco.sdk;

import com.selvevik.sms.messages.text.messaging.chat.proto.ProtoOrBuilder;

public final class LabelBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements ProtoOrBuilder {
    public LabelBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) { super(defaultInstance); }

    public final void
    setRequired(boolean value)
    {
        copyOnWrite();
        Label.setRequired((Label)instance, value);
    }

    public final void
    setLabel(String value)
    {
        copyOnWrite();
        Label.setLabel((Label)instance, value);
    }
}
