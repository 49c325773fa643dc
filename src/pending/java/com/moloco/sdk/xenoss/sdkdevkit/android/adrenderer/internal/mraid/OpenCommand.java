/*
 * MRAID open command, named "open", that carries the Uri passed to its constructor.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid;

import android.net.Uri;

public final class OpenCommand extends MraidCommand {
    public final Uri uri;

    public OpenCommand(Uri uri) {
        super("open");
        this.uri = uri;
    }
}
