/*
 * Single callback that reports a new pair of integer dimensions.
 */
package com.selvevik.sms.messages.text.messaging.chat.player;

public interface SizeListener {
    void onSizeChanged(int i, int i2);
}
