/*
 * Sets the three boolean fields and the float scale of a Flags message under construction. Each
 * one goes through copyOnWrite() and then a static setter on Flags.
 */
package com.moloco.sdk;

import com.selvevik.sms.messages.text.messaging.chat.proto.ProtoOrBuilder;

public final class FlagsBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements ProtoOrBuilder {
    public FlagsBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) { super(defaultInstance); }

    public final void
    setVisible(boolean value)
    {
        // Every setter keeps this order, and skipping copyOnWrite() would let a change leak into a
        // Flags already returned by build().
        copyOnWrite();
        com.moloco.sdk.Flags.setVisible((Flags)instance, value);
    }

    public final void
    setMuted(boolean value)
    {
        copyOnWrite();
        com.moloco.sdk.Flags.setMuted((Flags)instance, value);
    }

    public final void
    setAutoplay(boolean value)
    {
        copyOnWrite();
        com.moloco.sdk.Flags.setAutoplay((Flags)instance, value);
    }

    public final void
    setScale(float value)
    {
        copyOnWrite();
        com.moloco.sdk.Flags.setScale((Flags)instance, value);
    }
}
