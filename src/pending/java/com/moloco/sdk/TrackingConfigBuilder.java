/*
 * Builds a TrackingConfig message from a Policy, an enabled flag and an int limit. Each setter
 * calls copyOnWrite() and then TrackingConfig's static setter on the cast instance.
 */
package com.moloco.sdk;

import com.selvevik.sms.messages.text.messaging.chat.proto.ProtoOrBuilder;

public final class TrackingConfigBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements ProtoOrBuilder {
    public TrackingConfigBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) { super(defaultInstance); }

    public final void
    setPolicy(com.moloco.sdk.Policy value)
    {
        copyOnWrite();
        com.moloco.sdk.TrackingConfig.setPolicy((TrackingConfig)instance, value);
    }

    public final void
    setEnabled(boolean value)
    {
        copyOnWrite();
        com.moloco.sdk.TrackingConfig.setEnabled((TrackingConfig)instance, value);
    }

    public final void
    setLimit(int value)
    {
        copyOnWrite();
        // The limit is forwarded as given, with no check here for zero or negative values.
        com.moloco.sdk.TrackingConfig.setLimit((TrackingConfig)instance, value);
    }
}
