/*
 * A stateless retry outcome where any two instances are equal, hash by class name alone, and print
 * as "Retry".
 */
package com.selvevik.sms.messages.text.messaging.chat.work;

public final class RetryResult extends WorkResult {
    @Override
    public final boolean equals(Object obj) {
        boolean z;
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            z = false;
        } else {
            z = true;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        return RetryResult.class.getName().hashCode();
    }

    @Override
    public final String toString() {
        return "Retry";
    }
}
