/*
 * Callbacks for play, pause, completion, error and two-value progress ticks.
 */
package com.selvevik.sms.messages.text.messaging.chat.player;

public interface PlayStateListener {
    void onComplete();

    void onError();

    void onPause();

    void onPlay();

    void onProgress(long j, long j2);
}
