package com.selvevik.sms.messages.text.messaging.chat.imageloading;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.selvevik.sms.messages.text.messaging.chat.R;

/** Glide options for the news reel images. */
public final class ImageLoadOptions {
    private ImageLoadOptions() {
    }

    /** Cached on disk, cropped to fill the image view; a grey box shows until the picture loads (and if it fails). */
    public static final RequestOptions DEFAULT = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).centerCrop()
            .placeholder(R.drawable.reel_image_placeholder);
}
