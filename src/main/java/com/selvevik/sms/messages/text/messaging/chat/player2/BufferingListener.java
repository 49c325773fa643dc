/*
 * Callback receiving the player handle and an integer buffering progress value.
 */
package com.selvevik.sms.messages.text.messaging.chat.player2;

public interface BufferingListener {
    void onBufferingUpdate(PlayerHandle playerHandle, int i);
}
