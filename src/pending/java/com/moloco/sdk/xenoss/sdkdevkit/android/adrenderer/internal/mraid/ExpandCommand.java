/*
 * MRAID expand command, named "expand", that carries the Uri passed to its constructor.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid;

import android.net.Uri;

public final class ExpandCommand extends MraidCommand {
    public final Uri uri;

    public ExpandCommand(Uri uri) {
        super("expand");
        this.uri = uri;
    }
}
