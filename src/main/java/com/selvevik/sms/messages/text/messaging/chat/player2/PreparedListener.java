package com.selvevik.sms.messages.text.messaging.chat.player2;

/**
 * Called once the platform player finishes preparing, forwarded through BasePlayer.
 */
public interface PreparedListener {
    void onPrepared(PlayerHandle playerHandle);
}
