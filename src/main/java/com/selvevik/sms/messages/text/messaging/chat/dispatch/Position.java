/*
 * Holds a mutable int location, uses Integer.MIN_VALUE as the mark for no location, and prints the
 * value after the default object string.
 */
package com.selvevik.sms.messages.text.messaging.chat.dispatch;

import com.selvevik.sms.messages.text.messaging.chat.format.TextUtils2;

public final class Position {
    private int location;

    /**
     * False only for the sentinel Integer.MIN_VALUE; 0 and negative values still count as a
     * location.
     */
    public final boolean hasLocation() {
        return this.location != Integer.MIN_VALUE;
    }

    public final int getLocation() {
        return this.location;
    }

    public final void setLocation(int location) {
        this.location = location;
    }

    public Position(int location) {
        this.location = location;
    }

    @Override
    public final String toString() {
        return TextUtils2.appendIntString(new StringBuilder().append(super.toString()).append("{ location = "),
                this.location, " }");
    }
}
