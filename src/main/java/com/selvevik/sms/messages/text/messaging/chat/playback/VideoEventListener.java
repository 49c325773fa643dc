/*
 * Callbacks for video lifecycle events: start, end, error, prepare, pause, progress, buffering,
 * seeking, time and range updates, mute and state changes. Every method takes the current
 * PlaybackState first. Some add event data: a resolved Target, the new mute flag, or raw int and
 * long values whose meaning the interface leaves to the implementer.
 */
package com.selvevik.sms.messages.text.messaging.chat.playback;

import com.selvevik.sms.messages.text.messaging.chat.model2.Target;

public interface VideoEventListener {
    void onVideoStart(PlaybackState playbackState);

    void onVideoEnd(PlaybackState playbackState);

    void onVideoError(PlaybackState playbackState);

    void onVideoPrepared(PlaybackState playbackState);

    void onVideoTargetResolved(PlaybackState playbackState, Target target);

    void onVideoMuteChanged(PlaybackState playbackState, boolean z);

    void onVideoProgress(PlaybackState playbackState, int i);

    void onVideoBuffering(PlaybackState playbackState, int i, int i2);

    void onVideoSeekComplete(PlaybackState playbackState, int i, int i2, int i3);

    void onVideoTimeUpdate(PlaybackState playbackState, long j);

    void onVideoRangeUpdate(PlaybackState playbackState, long j, long j2);

    void onVideoPaused(PlaybackState playbackState);

    void onVideoStateChanged(PlaybackState playbackState, int i);
}
