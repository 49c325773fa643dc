/*
 * Routes MediaPlayer video-size changes to a stored view. Variant 0 passes the view as a B7 to
 * B7.a, and any other value passes it as a v9 to v9.c, each with the player and the new width and
 * height in pixels.
 */
package com.selvevik.sms.messages.text.messaging.chat.runnables;

import android.media.MediaPlayer;
import android.view.View;

import com.inmobi.media.B7;
import com.inmobi.media.v9;

public final class VideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener {
    public final int variant;
    /**
     * Typed as View but cast to B7 or v9 in the callback, so the instance must match the variant
     * chosen at construction.
     */
    public final View view;

    public VideoSizeListener(int variant, View view) {
        this.variant = variant;
        this.view = view;
    }

    @Override // android.media.MediaPlayer.OnVideoSizeChangedListener
    public final void onVideoSizeChanged(MediaPlayer mediaPlayer, int width, int height) {
        int variant = this.variant;
        View view = this.view;
        switch (variant) {
            case 0:
                B7.a((B7) view, mediaPlayer, width, height);
                return;
            default:
                v9.c((v9) view, mediaPlayer, width, height);
                return;
        }
    }
}
