/*
 * Callback fired with the player handle when playback reaches the end.
 */
package com.selvevik.sms.messages.text.messaging.chat.player2;

public interface CompletionListener {
    void onCompletion(PlayerHandle playerHandle);
}
