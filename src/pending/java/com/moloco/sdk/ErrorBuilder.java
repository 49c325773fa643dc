/*
 * Protobuf-lite builder for the message instance passed to its constructor; it adds no setters of
 * its own.
 */
package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.selvevik.sms.messages.text.messaging.chat.ProtoSupport;

public final class ErrorBuilder extends GeneratedMessageLite.Builder implements ProtoSupport.MessageAccessor {
    public ErrorBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
