/*
 * Wraps a value for Optional in the present state: get returns the stored reference unchanged and
 * isPresent is always true. equals and hashCode delegate to the reference, so a null reference
 * makes both throw NullPointerException.
 */
package com.selvevik.sms.messages.text.messaging.chat.base;

import com.selvevik.sms.messages.text.messaging.chat.format.StringFormatter;

public final class Present extends Optional {
    private static final long serialVersionUID = 0;
    private final Object reference;

    public Present(Object reference) {
        this.reference = reference;
    }

    @Override
    public final Object get() {
        return this.reference;
    }

    @Override
    public final boolean isPresent() {
        return true;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof Present) {
            Present present = (Present) object;
            return this.reference.equals(present.reference);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Two instances with equal references share a hash, offset from the reference's own hash
        // by a fixed constant.
        return this.reference.hashCode() + 1502476572;
    }

    @Override
    public final String toString() {
        return StringFormatter.appendTo(new StringBuilder("Optional.of("), this.reference, ")");
    }
}
