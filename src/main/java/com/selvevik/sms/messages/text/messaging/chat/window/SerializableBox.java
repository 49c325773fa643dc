/*
 * Immutable holder for one Serializable value, read back as a plain Object through getValue.
 */
package com.selvevik.sms.messages.text.messaging.chat.window;

import java.io.Serializable;

public final class SerializableBox {
    private final Object value;

    public SerializableBox(Serializable serializable) {
        this.value = serializable;
    }

    public final Object getValue() {
        return this.value;
    }
}
