/*
 * Callback fired with the player handle after a seek finishes.
 */
package com.selvevik.sms.messages.text.messaging.chat.player2;

public interface SeekListener {
    void onSeekComplete(PlayerHandle playerHandle);
}
