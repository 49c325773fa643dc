package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model;

import kotlin.jvm.internal.Intrinsics;

public final class MediaFile {
    public final String url;
    public final boolean scalable;
    public final String mimeType;
    public final Integer width;
    public final Integer height;
    public final Integer bitrate;
    public final Integer maxBitrate;
    public final Integer minBitrate;
    public final String codec;

    /**
     * Parameter names differ from field names: mediaFileUrl becomes url and type becomes mimeType.
     * Only these two go through Intrinsics.checkNotNullParameter; codec and the Integer fields are stored
     * unchecked.
     */
    public MediaFile(String mediaFileUrl, boolean scalable, String type, Integer width, Integer height, Integer bitrate, Integer maxBitrate, Integer minBitrate, String codec) {
        Intrinsics.checkNotNullParameter(mediaFileUrl, "mediaFileUrl");
        Intrinsics.checkNotNullParameter(type, "type");
        this.url = mediaFileUrl;
        this.scalable = scalable;
        this.mimeType = type;
        this.width = width;
        this.height = height;
        this.bitrate = bitrate;
        this.maxBitrate = maxBitrate;
        this.minBitrate = minBitrate;
        this.codec = codec;
    }
}
