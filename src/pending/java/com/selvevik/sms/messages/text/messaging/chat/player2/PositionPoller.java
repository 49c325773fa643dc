/*
 * Periodically samples the playback position for a controller, keeping the reported position from
 * dropping below a remembered value, and then schedules the next sample. Each run updates the
 * position unless cancelled, runs the controller's poll hook, and re-posts message 100 with no
 * delay whenever a handler exists.
 */
package com.selvevik.sms.messages.text.messaging.chat.player2;

import com.bytedance.sdk.openadsdk.core.exu.mml.lnr;

public final class PositionPoller implements Runnable {
    private boolean cancelled;
    private long lastPosition;
    public final lnr owner;

    public PositionPoller(lnr controller) {
        this.owner = controller;
    }

    public final void cancel() {
        this.cancelled = true;
    }

    public final void setLastPosition(long j) {
        this.lastPosition = j;
    }

    @Override
    public final void run() {
        lnr controller = this.owner;
        if (PlaybackController.getPlayer(controller) != null) {
            try {
                // Cancellation only stops the position update; the poll hook and the rescheduling
                // below still run.
                if (!this.cancelled) {
                    // Takes the larger of the stored and current position; for example
                    // lastPosition 3000 and a player reporting 2800 store 3000.
                    PlaybackController.setPosition(controller, Math.max(this.lastPosition, ((AndroidMediaPlayer) PlaybackController.getPlayer(controller)).getCurrentPosition()));
                }
                PlaybackController.onPositionPolled(controller);
            } catch (Throwable throwable) {
                throwable.toString();
            }
        }
        // Runs even when no player exists, so polling continues as long as the handler is present.
        if (PlaybackController.getHandler(controller) != null) {
            PlaybackController.getHandler(controller).sendEmptyMessageDelayed(100, 0);
        }
    }
}
