/*
 * Adapts every MediaPlayer callback to the matching notify method of an AndroidMediaPlayer,
 * reaching it only through a weak reference so the platform player's listener registrations do not
 * keep the wrapper alive. Each callback looks up the wrapper, forwards the event if the wrapper
 * still exists, and swallows any exception. Once the wrapper is collected, events are dropped and
 * onError and onInfo report false, leaving those events unhandled for MediaPlayer.
 */
package com.selvevik.sms.messages.text.messaging.chat.player2;

import android.media.MediaPlayer;

import java.lang.ref.WeakReference;

public final class WeakMediaListener implements MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener, MediaPlayer.OnPreparedListener,
        MediaPlayer.OnSeekCompleteListener, MediaPlayer.OnVideoSizeChangedListener {
    private final WeakReference<AndroidMediaPlayer> playerRef;

    public WeakMediaListener(AndroidMediaPlayer androidMediaPlayer) {
        this.playerRef = new WeakReference<>(androidMediaPlayer);
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        try {
            BasePlayer basePlayer = (BasePlayer) this.playerRef.get();
            if (basePlayer != null) {
                basePlayer.notifyPrepared();
            }
        } catch (Throwable unused) {
        }
    }

    @Override
    public final void onBufferingUpdate(MediaPlayer mediaPlayer, int i) {
        try {
            BasePlayer basePlayer = (BasePlayer) this.playerRef.get();
            if (basePlayer != null) {
                basePlayer.notifyBufferingUpdate(i);
            }
        } catch (Throwable unused) {
        }
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        try {
            BasePlayer basePlayer = (BasePlayer) this.playerRef.get();
            if (basePlayer != null) {
                basePlayer.notifyCompletion();
            }
        } catch (Throwable unused) {
        }
    }

    @Override
    public final void onSeekComplete(MediaPlayer mediaPlayer) {
        try {
            BasePlayer basePlayer = (BasePlayer) this.playerRef.get();
            if (basePlayer != null) {
                basePlayer.notifySeekComplete();
            }
        } catch (Throwable unused) {
        }
    }

    @Override
    public final void onVideoSizeChanged(MediaPlayer mediaPlayer, int i, int i2) {
        try {
            BasePlayer basePlayer = (BasePlayer) this.playerRef.get();
            if (basePlayer != null) {
                basePlayer.notifyVideoSizeChanged(i, i2);
            }
        } catch (Throwable unused) {
        }
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
        try {
            BasePlayer basePlayer = (BasePlayer) this.playerRef.get();
            // Returns true only when the wrapper exists and its error listener handled the error;
            // otherwise MediaPlayer is told the error was not handled.
            if (basePlayer != null && basePlayer.notifyError(i, i2)) {
                return true;
            }
        } catch (Throwable unused) {
        }
        return false;
    }

    @Override
    public final boolean onInfo(MediaPlayer mediaPlayer, int i, int i2) {
        try {
            BasePlayer basePlayer = (BasePlayer) this.playerRef.get();
            // Returns true only when the wrapper exists and its info listener consumed the event.
            if (basePlayer != null && basePlayer.notifyInfo(i, i2)) {
                return true;
            }
        } catch (Throwable unused) {
        }
        return false;
    }
}
