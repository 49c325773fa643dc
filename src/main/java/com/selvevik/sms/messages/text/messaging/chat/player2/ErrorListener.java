/*
 * Error callback; returning true marks the error as handled by the listener.
 */
package com.selvevik.sms.messages.text.messaging.chat.player2;

public interface ErrorListener {
    boolean onError(PlayerHandle playerHandle, int i, int i2);
}
