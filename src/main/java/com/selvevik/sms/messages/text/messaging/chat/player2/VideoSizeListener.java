/*
 * Callback receiving the player handle, new width and height, and two integers.
 */
package com.selvevik.sms.messages.text.messaging.chat.player2;

public interface VideoSizeListener {
    void onVideoSizeChanged(PlayerHandle iPlayerType, int i, int i2, int i3, int i4);
}
