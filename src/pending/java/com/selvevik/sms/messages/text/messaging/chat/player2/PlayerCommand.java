/*
 * Runs one controller action on demand, selected by the integer code given at construction,
 * against a PlaybackController through its static accessors. Code 0 creates the AndroidMediaPlayer
 * and wires the controller into every listener slot, code 1 starts playback and informs video
 * event listeners, codes 2 to 4 post handler messages, code 5 hands the handler to another
 * component and clears the looper token, and any other code pauses. Every branch fetches the
 * player or handler afresh and returns quietly when it is missing or an action throws.
 */
package com.selvevik.sms.messages.text.messaging.chat.player2;

import com.bytedance.sdk.component.jpc.qdl.qdl;
import com.selvevik.sms.messages.text.messaging.chat.playback.VideoEventListener;

import java.lang.ref.WeakReference;
import java.util.Iterator;

public final class PlayerCommand implements Runnable {
    public final int action;
    public final PlaybackController owner;

    /**
     * The action code is fixed here; see run() for what each value does.
     */
    public PlayerCommand(PlaybackController playbackController, int i) {
        this.action = i;
        this.owner = playbackController;
    }

    @Override
    public final void run() {
        // 0: create player, 1: start, 2/3: message 101, 4: message 104, 5: release handler, other: pause
        switch (this.action) {
            case 0: {
                PlaybackController playbackController = this.owner;
                // Does nothing when a player already exists, so repeating this command cannot
                // replace a live player.
                if (PlaybackController.getPlayer(playbackController) == null) {
                    try {
                        // If construction throws, the player stays null and the wiring below is
                        // skipped.
                        PlaybackController.setPlayer(playbackController, new AndroidMediaPlayer());
                    } catch (Throwable e) {
                        e.getMessage();
                    }
                    if (PlaybackController.getPlayer(playbackController) != null) {
                        PlaybackController.getPlayer(playbackController);
                        PlaybackController.setSource(playbackController, "0");
                        ((BasePlayer) PlaybackController.getPlayer(playbackController)).setPreparedListener(playbackController);
                        ((BasePlayer) PlaybackController.getPlayer(playbackController)).setCompletionListener(playbackController);
                        ((BasePlayer) PlaybackController.getPlayer(playbackController)).setErrorListener(playbackController);
                        ((BasePlayer) PlaybackController.getPlayer(playbackController)).setBufferingListener(playbackController);
                        ((BasePlayer) PlaybackController.getPlayer(playbackController)).setSeekListener(playbackController);
                        ((BasePlayer) PlaybackController.getPlayer(playbackController)).setInfoListener(playbackController);
                        ((BasePlayer) PlaybackController.getPlayer(playbackController)).setVideoSizeListener(playbackController);
                        // Looping is turned off best-effort; a failure does not stop the prepared
                        // flag from being reset below.
                        try {
                            ((AndroidMediaPlayer) PlaybackController.getPlayer(playbackController)).disableLooping();
                        } catch (Throwable th) {
                        }
                        PlaybackController.setPrepared(playbackController, false);
                    }
                }
                return;
            }
            case 1:  {
                PlaybackController playbackController2 = this.owner;
                // Starts only when the controller reports ready and a player exists; otherwise the
                // command is a no-op.
                if (playbackController2.isReady() && PlaybackController.getPlayer(playbackController2) != null) {
                    try {
                        ((AndroidMediaPlayer) PlaybackController.getPlayer(playbackController2)).start();
                        Iterator it = PlaybackController.getListeners(playbackController2).iterator();
                        while (it.hasNext()) {
                            WeakReference weakReference = (WeakReference) it.next();
                            // Cleared weak references are skipped, so listeners that were
                            // garbage-collected are never called.
                            if (!(weakReference == null || weakReference.get() == null)) {
                                ((VideoEventListener) weakReference.get()).onVideoStart(playbackController2);
                            }
                        }
                        // Set only after start and notifications succeed; an exception earlier
                        // leaves the state unchanged.
                        PlaybackController.setState(playbackController2, 206);
                    } catch (Throwable e5) {
                        e5.getMessage();
                    }
                }
                return;
            }
            case 2: {
                PlaybackController playbackController3 = this.owner;
                if (PlaybackController.getHandler(playbackController3) != null) {
                    PlaybackController.getHandler(playbackController3).sendEmptyMessage(101);
                }
                return;
            }
            // Posts the same message 101 as action 2.
            case 3: {
                PlaybackController playbackController4 = this.owner;
                if (PlaybackController.getHandler(playbackController4) != null) {
                    PlaybackController.getHandler(playbackController4).sendEmptyMessage(101);
                }
                return;
            }
            case 4: {
                PlaybackController playbackController5 = this.owner;
                if (PlaybackController.getHandler(playbackController5) != null) {
                    PlaybackController.getHandler(playbackController5).sendEmptyMessage(104);
                }
                return;
            }
            case 5: {
                PlaybackController playbackController6 = this.owner;
                // Requires a handler with a looper; the looper token is cleared only if the
                // handoff call does not throw.
                if (PlaybackController.getHandler(playbackController6) != null && PlaybackController.getHandler(playbackController6).getLooper() != null) {
                    try {
                        qdl.qdl().qdl(PlaybackController.getHandler(playbackController6));
                        PlaybackController.setLooperToken(playbackController6, null);
                    } catch (Throwable th2) {
                    }
                }
                return;
            }
            default: {
                PlaybackController playbackController7 = this.owner;
                try {
                    ((AndroidMediaPlayer) PlaybackController.getPlayer(playbackController7)).pause();
                    PlaybackController.setState(playbackController7, 207);
                    PlaybackController.setActive(playbackController7, false);
                } catch (Throwable th3) {
                }
                return;
            }
        }
    }
}
