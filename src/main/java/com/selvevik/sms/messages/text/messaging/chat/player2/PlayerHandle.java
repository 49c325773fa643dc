/*
 * Empty marker type passed to every listener to identify the player.
 */
package com.selvevik.sms.messages.text.messaging.chat.player2;

public interface PlayerHandle {
}
