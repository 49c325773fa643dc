package com.selvevik.sms.messages.text.messaging.chat.imageloading;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/** Glide options for the news reel images. */
public final class ImageLoadOptions {
    private ImageLoadOptions() {
    }

    /** Cached on disk, cropped to fill the image view. */
    public static final RequestOptions DEFAULT = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).centerCrop();
}
