/*
 * Wraps one android.media.MediaPlayer as a BasePlayer, so platform callbacks reach the BasePlayer
 * listener slots through a WeakMediaListener. The constructor creates the player and registers
 * that bridge, then control methods pass straight through to MediaPlayer. The wrapper owns the
 * Surface and the cached data source it is given, and it closes or releases them on reset,
 * release, surface replacement and finalization. resetPlayer and release both clear the user
 * listeners and re-register the bridge, so callers must set their listeners again afterwards. A
 * lock guards creation, release and display setup, and the volatile released flag stops work on a
 * released player.
 */
package com.selvevik.sms.messages.text.messaging.chat.player2;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.selvevik.sms.messages.text.messaging.chat.mediadata.CachedMediaDataSource;
import com.selvevik.sms.messages.text.messaging.chat.cache.AdCacheRegistry;
import com.selvevik.sms.messages.text.messaging.chat.model2.MediaRequest;
import com.selvevik.sms.messages.text.messaging.chat.playback.AppContextProvider;
import com.selvevik.sms.messages.text.messaging.chat.playback.FloatHolder;

import java.io.FileDescriptor;
import java.io.IOException;

public final class AndroidMediaPlayer extends BasePlayer {
    private CachedMediaDataSource dataSource;
    /**
     * Bridge that holds this wrapper only weakly, so the MediaPlayer's listener references do not
     * keep the wrapper reachable.
     */
    private final WeakMediaListener listener;
    private final Object lock;
    private final MediaPlayer player;
    /**
     * Volatile so setDisplay and release see the latest value; once true it never goes back to
     * false.
     */
    private volatile boolean released;
    private Surface surface;

    public AndroidMediaPlayer() {
        super();
        this.displayEnabled = false;
        this.lock = new Object();
        synchronized (this.lock) {
            this.player = new MediaPlayer();
        }
        try {
            // Failure here is ignored so construction still succeeds with the default stream type.
            this.player.setAudioStreamType(3);
        } catch (Throwable th) {
        }
        this.listener = new WeakMediaListener(this);
        attachListeners();
    }

    /**
     * Registers the same bridge instance for all seven MediaPlayer callback types; it is called
     * again after every reset or release so platform events keep being routed to the notify
     * methods.
     */
    public final void attachListeners() {
        this.player.setOnPreparedListener(this.listener);
        this.player.setOnBufferingUpdateListener(this.listener);
        this.player.setOnCompletionListener(this.listener);
        this.player.setOnSeekCompleteListener(this.listener);
        this.player.setOnVideoSizeChangedListener(this.listener);
        this.player.setOnErrorListener(this.listener);
        this.player.setOnInfoListener(this.listener);
    }

    public final void keepScreenOn() {
        this.player.setScreenOnWhilePlaying(true);
    }

    public final void disableLooping() {
        this.player.setLooping(false);
    }

    public final void start() {
        this.player.start();
    }

    public final void stop() {
        this.player.stop();
    }

    public final void pause() {
        this.player.pause();
    }

    // Modes 0-3 are passed through as MediaPlayer seek modes; any other mode uses the plain seek.
    public final void seekTo(long working, int mode) {
        switch (mode) {
            case 0:
                // The long position is cast to int, so values beyond the int range wrap; for
                // example working 5000 with mode 2 calls seekTo(5000, 2), while mode 7 falls to
                // seekTo(5000).
                this.player.seekTo((int) working, 0);
                return;
            case 1:
                this.player.seekTo((int) working, 1);
                return;
            case 2:
                this.player.seekTo((int) working, 2);
                return;
            case 3:
                this.player.seekTo((int) working, 3);
                return;
            default:
                this.player.seekTo((int) working);
        }
    }

    /**
     * Order matters: the player is reset before its data source is closed, then listener slots are
     * cleared and the bridge is re-registered; failures in the reset or close steps are ignored so
     * the later steps still run.
     */
    public final void resetPlayer() {
        try {
            this.player.reset();
        } catch (Throwable th) {
        }
        if (this.dataSource != null) {
            try {
                this.dataSource.close();
            } catch (Throwable th2) {
            }
            this.dataSource = null;
        }
        reset();
        attachListeners();
    }

    /**
     * Idempotent under the lock: a second call sees released true and does nothing, so the
     * MediaPlayer, surface and data source are freed at most once.
     */
    public final void release() {
        synchronized (this.lock) {
            if (!this.released) {
                this.player.release();
                this.released = true;
                releaseSurface();
                if (this.dataSource != null) {
                    try {
                        this.dataSource.close();
                    } catch (Throwable th) {
                    }
                    this.dataSource = null;
                }
                reset();
                attachListeners();
            }
        }
    }

    public final void setDisplay(SurfaceHolder surfaceHolder) {
        synchronized (this.lock) {
            try {
                // The display is attached only when the player is live, the holder and its surface
                // exist, and displayEnabled is true; otherwise the call is silently skipped.
                if (!(this.released || surfaceHolder == null || surfaceHolder.getSurface() == null || !this.displayEnabled)) {
                    this.player.setDisplay(surfaceHolder);
                }
            } catch (Throwable th) {
            }
        }
    }

    /**
     * Releases any surface held from an earlier call before adopting the new one, so the wrapper
     * holds one surface at a time and owns its release.
     */
    public final void setSurface(Surface surface) {
        releaseSurface();
        this.surface = surface;
        this.player.setSurface(surface);
    }

    public final void setMuted(boolean z) {
        if (this.player != null) {
            if (z) {
                // Muting sets both channels to 0; unmuting restores full volume 1 on both, not any
                // earlier level.
                this.player.setVolume(0.0f, 0.0f);
            } else {
                this.player.setVolume(1.0f, 1.0f);
            }
        }
    }

    public final void prepareAsync() {
        if (this.player != null) {
            this.player.prepareAsync();
        }
    }

    public final void releaseSurface() {
        try {
            if (this.surface != null) {
                this.surface.release();
                this.surface = null;
            }
        } catch (Throwable th) {
        }
    }

    public final int getVideoWidth() {
        return this.player != null ? this.player.getVideoWidth() : 0;
    }

    public final int getVideoHeight() {
        return this.player != null ? this.player.getVideoHeight() : 0;
    }

    public final PlaybackParams getPlaybackParams() {
        return this.player.getPlaybackParams();
    }

    public final void setPlaybackSpeed(FloatHolder floatHolder) {
        // Reads the current playback parameters and changes only the speed, keeping the other
        // fields as they were.
        this.player.setPlaybackParams(this.player.getPlaybackParams().setSpeed(floatHolder.getValue()));
    }

    /**
     * Returns 0 instead of throwing when the player cannot report a position, so polling callers
     * always get a number.
     */
    public final long getCurrentPosition() {
        try {
            return (long) this.player.getCurrentPosition();
        } catch (Throwable th) {
            return 0;
        }
    }

    public final long getDuration() {
        try {
            return (long) this.player.getDuration();
        } catch (Throwable th) {
            return 0;
        }
    }

    public final void setDataSource(FileDescriptor fileDescriptor) throws IOException {
        this.player.setDataSource(fileDescriptor);
    }

    public final void setDataSourceUri(String str) throws IOException {
        Uri parse = Uri.parse(str);
        if (TextUtils.isEmpty(parse.getScheme()) || !parse.getScheme().equalsIgnoreCase("file")) {
            this.player.setDataSource(str);
            return;
        }
        this.player.setDataSource(parse.getPath());
    }

    /**
     * Builds the cached source from the application context, registers it under the request's key,
     * calls AdCacheRegistry.release for the request, then hands it to the player; the wrapper
     * keeps the source so reset and release can close it.
     */
    public final synchronized void setCustomDataSource(MediaRequest mediaRequest) {
        Context context = AppContextProvider.getContext();
        this.dataSource = new CachedMediaDataSource(context, mediaRequest);
        CachedMediaDataSource.activeSources.put(mediaRequest.getKey(), this.dataSource);
        AdCacheRegistry.release(mediaRequest);
        this.player.setDataSource(this.dataSource);
    }

    @Override
    public final void finalize() throws Throwable {
        super.finalize();
        releaseSurface();
    }
}
