/*
 * Applies one audio or display setting to a controller's player, chosen by the mode given at
 * construction. Mode 0 records the mute state on the controller and then mutes or unmutes the
 * player; any other mode writes the flag into the player's displayEnabled field.
 */
package com.selvevik.sms.messages.text.messaging.chat.player2;

public final class VolumeTask implements Runnable {
    public final int mode;
    public final PlaybackController owner;
    public final boolean flag;

    public VolumeTask(PlaybackController playbackController, boolean z, int i) {
        this.mode = i;
        this.owner = playbackController;
        this.flag = z;
    }

    @Override
    public final void run() {
        // Mode 0 applies the mute state; any other mode sets the display flag.
        switch (this.mode) {
            case 0:  {
                boolean z = this.flag;
                PlaybackController playbackController = this.owner;
                // Skipped for a released controller or a missing player, so neither the recorded
                // state nor the volume changes then.
                if (!playbackController.isReleased() && PlaybackController.getPlayer(playbackController) != null) {
                    try {
                        // The controller's state is updated before the player; if setMuted then
                        // throws, the recorded state and actual volume can differ.
                        PlaybackController.setMutedState(playbackController, z);
                        ((AndroidMediaPlayer) PlaybackController.getPlayer(playbackController)).setMuted(z);
                    } catch (Throwable unused) {
                    }
                }
                return;
            }
            default: {
                PlaybackController playbackController2 = this.owner;
                if (PlaybackController.getPlayer(playbackController2) != null) {
                    ((BasePlayer) PlaybackController.getPlayer(playbackController2)).displayEnabled = this.flag;
                }
                return;
            }
        }
    }
}
