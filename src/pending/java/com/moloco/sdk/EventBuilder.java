/*
 * Builds an Event protobuf-lite message: each setter first calls copyOnWrite so the builder holds
 * its own mutable copy, then passes its argument to Event's matching static setter on that copy.
 */
package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.selvevik.sms.messages.text.messaging.chat.ProtoSupport;

public final class EventBuilder extends GeneratedMessageLite.Builder implements ProtoSupport.MessageAccessor {
    public EventBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public final void setErrors(ErrorData errorData) {
        // Without this step, setting a field after build() could change the message that build()
        // already returned.
        copyOnWrite();
        Event.setErrors((Event) this.instance, errorData);
    }

    public final void setEvents(XyPoint xyPoint) {
        copyOnWrite();
        Event.setEvents((Event) this.instance, xyPoint);
    }

    public final void setMetrics(SizeMessage sizeMessage) {
        copyOnWrite();
        Event.setMetrics((Event) this.instance, sizeMessage);
    }
}
