/*
 * Contract for a video player: it takes a source, can start, pause, resume, seek, stop and
 * release, and reports position, duration, buffered amount, played time, mute and looping state.
 * It also exposes its PlaybackState and VideoView, and pushes progress to a ProgressController.
 */
package com.selvevik.sms.messages.text.messaging.chat.player;

import com.selvevik.sms.messages.text.messaging.chat.model2.MediaRequest;
import com.selvevik.sms.messages.text.messaging.chat.playback.PlaybackState;

public interface VideoPlayer {
    boolean attachPlayerListener(MediaRequest mediaRequest);

    long getBufferedPosition();

    int getBufferPercent();

    int getCurrentPosition();

    long getDuration();

    PlaybackState getPlaybackState();

    long getPlayedDuration();

    VideoView getView();

    boolean isLooping();

    boolean isMuted();

    boolean isPrepared();

    void pause();

    void release();

    void resume();

    void seekTo(long j);

    void setPlaybackListener(ProgressController progressController);

    void setSource(boolean z, String str);

    void start();

    void stop();

    boolean trySetVolume(float f);
}
