/*
 * Stateless Marker singleton exposed through the shared INSTANCE field.
 */
package com.selvevik.sms.messages.text.messaging.chat.window;

public final class NoneValue implements Marker {
    public static final NoneValue INSTANCE = new NoneValue();
}
