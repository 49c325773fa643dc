/*
 * Defines the base of a media player that keeps one optional listener for each playback event
 * (prepared, buffering, completion, seek, video size, error, info) and forwards events to them.
 * Subclasses report raw events through the notify methods, and each notify method reads its slot,
 * calls the listener if one is set, and swallows anything the listener throws, so a failing
 * listener never reaches the event source. reset() empties every slot at once, so listeners must
 * be set again after it. The public displayEnabled flag is shared state that other classes set and
 * read.
 */
package com.selvevik.sms.messages.text.messaging.chat.player2;

public abstract class BasePlayer implements PlayerHandle {
    private BufferingListener bufferingListener;
    private CompletionListener completionListener;
    private ErrorListener errorListener;
    private InfoListener infoListener;
    private PreparedListener preparedListener;
    private SeekListener seekListener;
    /**
     * Public so other classes can toggle it directly; the subclass only attaches a display surface
     * while this is true.
     */
    public boolean displayEnabled;
    private VideoSizeListener videoSizeListener;

    public final void setVideoSizeListener(VideoSizeListener videoSizeListener) {
        this.videoSizeListener = videoSizeListener;
    }

    public final void setErrorListener(ErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    public final void setCompletionListener(CompletionListener completionListener) {
        this.completionListener = completionListener;
    }

    public final void setInfoListener(InfoListener infoListener) {
        this.infoListener = infoListener;
    }

    public final void setPreparedListener(PreparedListener preparedListener) {
        this.preparedListener = preparedListener;
    }

    public final void setSeekListener(SeekListener seekListener) {
        this.seekListener = seekListener;
    }

    public final void notifyBufferingUpdate(int progress) {
        try {
            // Copied into a local first so a concurrent setter or reset() cannot null the field
            // between the check and the call.
            BufferingListener bufferingListener = this.bufferingListener;
            if (bufferingListener != null) {
                bufferingListener.onBufferingUpdate(this, progress);
            }
        } catch (Throwable unused) {
        }
    }

    public final void setBufferingListener(BufferingListener bufferingListener) {
        this.bufferingListener = bufferingListener;
    }

    /**
     * Clears only the listener slots, not displayEnabled or any player state.
     */
    public final void reset() {
        this.preparedListener = null;
        this.bufferingListener = null;
        this.completionListener = null;
        this.seekListener = null;
        this.videoSizeListener = null;
        this.errorListener = null;
        this.infoListener = null;
    }

    public final void notifyCompletion() {
        try {
            CompletionListener completionListener = this.completionListener;
            if (completionListener != null) {
                completionListener.onCompletion(this);
            }
        } catch (Throwable unused) {
        }
    }

    public final void notifyPrepared() {
        try {
            PreparedListener preparedListener = this.preparedListener;
            if (preparedListener != null) {
                preparedListener.onPrepared(this);
            }
        } catch (Throwable unused) {
        }
    }

    public final void notifySeekComplete() {
        try {
            SeekListener seekListener = this.seekListener;
            if (seekListener != null) {
                seekListener.onSeekComplete(this);
            }
        } catch (Throwable unused) {
        }
    }

    public final void notifyVideoSizeChanged(int width, int height) {
        try {
            VideoSizeListener videoSizeListener = this.videoSizeListener;
            if (videoSizeListener != null) {
                // Passes the constant 1 for the last two arguments, whatever the actual media
                // reports.
                videoSizeListener.onVideoSizeChanged(this, width, height, 1, 1);
            }
        } catch (Throwable unused) {
        }
    }

    /**
     * Returns true only when a listener is set and itself returns true; a missing listener or a
     * thrown exception both yield false.
     */
    public final boolean notifyError(int what, int extra) {
        try {
            ErrorListener errorListener = this.errorListener;
            if (errorListener != null && errorListener.onError(this, what, extra)) {
                return true;
            }
        } catch (Throwable unused) {
        }
        return false;
    }

    /**
     * Same result rule as notifyError: true only when a set listener returns true.
     */
    public final boolean notifyInfo(int what, int extra) {
        try {
            InfoListener infoListener = this.infoListener;
            if (infoListener != null && infoListener.onInfo(this, what, extra)) {
                return true;
            }
        } catch (Throwable unused) {
        }
        return false;
    }
}
