/*
 * Wraps a File as a MediaResultBase value, outside the MediaResult error branch; the constructor
 * rejects a null file.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class MediaFile extends MediaResultBase {
    public final File file;

    public MediaFile(final File file) {
        Intrinsics.checkNotNull(file, "file");
        this.file = file;
    }
}
