package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

import com.selvevik.sms.messages.text.messaging.chat.checks.Intrinsics;

import java.io.File;

/**
 * Success result that wraps a file. A null file is rejected at construction.
 */
public final class MediaFile extends MediaResultBase {
    public final File file;

    public MediaFile(final File file) {
        Intrinsics.requireNotNull(file, "file");
        this.file = file;
    }
}
