/*
 * Stores a range whose end is start plus length, linked to a next span.
 */
package com.selvevik.sms.messages.text.messaging.chat.store;

public final class Span {
    public Span next;
    public com.selvevik.sms.messages.text.messaging.chat.buffer.Allocation guard;
    public long start;
    public long end;

    public Span(long start, int length) {
        com.selvevik.sms.messages.text.messaging.chat.util.Assertions.checkState(this.guard == null);
        this.start = start;
        // Length is widened to long before adding, so start 10, length 5 gives end 15.
        this.end = start + length;
    }

}
