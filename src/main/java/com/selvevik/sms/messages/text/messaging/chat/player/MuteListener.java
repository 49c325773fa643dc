/*
 * Single callback that receives the new mute flag whenever it changes.
 */
package com.selvevik.sms.messages.text.messaging.chat.player;

public interface MuteListener {
    void onMuteChanged(boolean z);
}
