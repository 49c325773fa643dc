/*
 * Second stateless Marker singleton, distinct from NoneValue, reached through INSTANCE.
 */
package com.selvevik.sms.messages.text.messaging.chat.window;

public final class UnitValue implements Marker {
    public static final UnitValue INSTANCE = new UnitValue();
}
