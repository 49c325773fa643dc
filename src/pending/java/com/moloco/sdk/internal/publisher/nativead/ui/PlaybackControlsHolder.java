/*
 * Holds one AdListLoader, built when the class initializes, that wraps the PlaybackControlButton
 * singleton with a fixed key and a false flag, so all readers share it.
 */
package com.moloco.sdk.internal.publisher.nativead.ui;

public abstract class PlaybackControlsHolder {
    public static final com.selvevik.sms.messages.text.messaging.chat.runtime.AdListLoader PlaybackControls;

    static {
        PlaybackControlButton playbackControlButton = PlaybackControlButton.INSTANCE;
        PlaybackControls = new com.selvevik.sms.messages.text.messaging.chat.runtime.AdListLoader(1019496058, false, playbackControlButton);
    }
}
