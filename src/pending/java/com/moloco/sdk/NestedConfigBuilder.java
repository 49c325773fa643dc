/*
 * Fills a NestedConfig message with a Settings submessage and an int count. Each setter copies the
 * working instance on write and then calls NestedConfig's static setter on the cast instance.
 */
package com.moloco.sdk;

import com.selvevik.sms.messages.text.messaging.chat.proto.ProtoOrBuilder;

public final class NestedConfigBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements ProtoOrBuilder {
    public NestedConfigBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) { super(defaultInstance); }

    public final void
    setSettings(Settings value)
    {
        copyOnWrite();
        com.moloco.sdk.NestedConfig.setSettings((NestedConfig)instance, value);
    }

    public final void
    setCount(int value)
    {
        copyOnWrite();
        com.moloco.sdk.NestedConfig.setCount((NestedConfig)instance, value);
    }
}
