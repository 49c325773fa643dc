/*
 * Read-only view of a player's position, duration and status flags, handed to each
 * VideoEventListener callback.
 */
package com.selvevik.sms.messages.text.messaging.chat.playback;

public interface PlaybackState {
    int getDuration();

    int getPosition();

    boolean isCompleted();

    boolean isEndcardShown();

    boolean isFullscreen();

    boolean isPaused();

    boolean isPlaying();

    boolean isPrepared();
}
