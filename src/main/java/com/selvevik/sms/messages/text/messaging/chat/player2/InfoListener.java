/*
 * Info callback; returning true marks the event as consumed by the listener.
 */
package com.selvevik.sms.messages.text.messaging.chat.player2;

public interface InfoListener {
    boolean onInfo(PlayerHandle playerHandle, int i, int i2);
}
