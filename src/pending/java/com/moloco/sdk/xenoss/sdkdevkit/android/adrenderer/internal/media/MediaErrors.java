/*
 * Maps caught exceptions to MediaErrorKind values and holds the default MediaConfig.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

import java.io.IOException;
import java.net.SocketException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

public abstract class MediaErrors {
    /**
     * Chunk size 512000, streaming off, and one second as the minimum playable duration on
     * timeout.
     */
    public static final MediaConfig DEFAULT_CONFIG = new MediaConfig(512000, false, 1.0);

    public static final MediaResult toErrorKind(final Exception ex) {
        // The order matters. UnknownHostException, SocketException and SSLHandshakeException are
        // all IOException subclasses, so moving the IOException test up would map them to IO. A
        // ConnectException, for example, reaches SOCKET. A null argument fails every test and gets
        // OTHER.
        if (ex instanceof UnknownHostException) return MediaErrorKind.UNKNOWN_HOST;
        if (ex instanceof SocketException) return MediaErrorKind.SOCKET;
        if (ex instanceof SSLHandshakeException) return MediaErrorKind.SSL_HANDSHAKE;
        if (ex instanceof IOException) return MediaErrorKind.IO;
        if (ex instanceof SecurityException) return MediaErrorKind.SECURITY;
        if (ex instanceof MediaException) return MediaErrorKind.CUSTOM;
        if (ex instanceof NumberFormatException) return MediaErrorKind.NUMBER_FORMAT;
        return MediaErrorKind.OTHER;
    }
}
