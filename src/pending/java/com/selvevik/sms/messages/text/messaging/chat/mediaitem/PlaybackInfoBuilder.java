/*
 * Mutable builder holding a playback type fixed at construction, an optional routing controller id
 * and a volume range. build() checks the range and then passes the builder itself to the
 * PlaybackInfo constructor. The builder's private fields are exposed through static accessors that
 * take the builder as an argument, so there are no instance getters.
 */
package com.selvevik.sms.messages.text.messaging.chat.mediaitem;

import androidx.annotation.Nullable;
import com.selvevik.sms.messages.text.messaging.chat.util.Preconditions2;

public final class PlaybackInfoBuilder {
    private final int playbackType;
    @Nullable
    private String routingControllerId;
    /**
     * Both volume bounds default to zero until their setters are called.
     */
    private int maxVolume;
    private int minVolume;

    public PlaybackInfoBuilder(int volumeType) {
        playbackType = volumeType;
    }

    public static String getRoutingControllerId(PlaybackInfoBuilder PlaybackInfoBuilder2) {
        return PlaybackInfoBuilder2.routingControllerId;
    }

    public static int getPlaybackType(PlaybackInfoBuilder PlaybackInfoBuilder2) {
        return PlaybackInfoBuilder2.playbackType;
    }

    public final void setMaxVolume(int maxVolume) {
        this.maxVolume = maxVolume;
    }

    public final void setMinVolume(int minVolume) {
        this.minVolume = minVolume;
    }

    public static int getMinVolume(PlaybackInfoBuilder PlaybackInfoBuilder2) {
        return PlaybackInfoBuilder2.minVolume;
    }

    public static int getMaxVolume(PlaybackInfoBuilder PlaybackInfoBuilder2) {
        return PlaybackInfoBuilder2.maxVolume;
    }

    public final PlaybackInfo build() {
        // Min 5 with max 3 hands false to checkArgument. Equal bounds, including the default 0 and
        // 0, pass.
        Preconditions2.checkArgument(minVolume <= maxVolume);
        return new PlaybackInfo(this);
    }
}
