/*
 * Sends a fixed position to the controller's handler as message 106, with the position boxed as a
 * Long in the message object; with no handler nothing is sent.
 */
package com.selvevik.sms.messages.text.messaging.chat.player2;

public final class ProgressReporter implements Runnable {
    public final PlaybackController owner;
    public final long position;

    public ProgressReporter(PlaybackController playbackController, long j) {
        this.owner = playbackController;
        this.position = j;
    }

    @Override
    public final void run() {
        PlaybackController playbackController = this.owner;
        if (PlaybackController.getHandler(playbackController) != null) {
            PlaybackController.getHandler(playbackController).obtainMessage(106, Long.valueOf(this.position)).sendToTarget();
        }
    }
}
