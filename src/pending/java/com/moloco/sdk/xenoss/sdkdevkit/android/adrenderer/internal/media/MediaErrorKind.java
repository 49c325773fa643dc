/*
 * Fixed set of error kinds, each one a MediaResult singleton with no data of its own.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

/**
 * No equals is overridden anywhere in this class's hierarchy, so kinds are told apart only by
 * reference. Any instance created elsewhere through the implicit public constructor matches none
 * of these constants.
 */
public final class MediaErrorKind extends MediaResult {
    public static final MediaErrorKind PARSE;
    public static final MediaErrorKind DISK;
    public static final MediaErrorKind MEMORY;
    public static final MediaErrorKind NETWORK;
    public static final MediaErrorKind INTERRUPTED;
    public static final MediaErrorKind IO;
    public static final MediaErrorKind SECURITY;
    public static final MediaErrorKind CANCELLED;
    public static final MediaErrorKind SOCKET;
    public static final MediaErrorKind SSL_HANDSHAKE;
    public static final MediaErrorKind EMPTY;
    public static final MediaErrorKind NUMBER_FORMAT;
    public static final MediaErrorKind CUSTOM;
    public static final MediaErrorKind TIMEOUT;
    public static final MediaErrorKind HTTP;
    public static final MediaErrorKind STORAGE;
    public static final MediaErrorKind UNKNOWN_HOST;
    public static final MediaErrorKind OTHER;

    static {
        // All eighteen instances are created once, when the class initializes. Only UNKNOWN_HOST,
        // SOCKET, SSL_HANDSHAKE, IO, SECURITY, CUSTOM, NUMBER_FORMAT and OTHER are produced by
        // MediaErrors.toErrorKind.
        PARSE = new MediaErrorKind();
        DISK = new MediaErrorKind();
        MEMORY = new MediaErrorKind();
        NETWORK = new MediaErrorKind();
        INTERRUPTED = new MediaErrorKind();
        IO = new MediaErrorKind();
        SECURITY = new MediaErrorKind();
        CANCELLED = new MediaErrorKind();
        SOCKET = new MediaErrorKind();
        SSL_HANDSHAKE = new MediaErrorKind();
        EMPTY = new MediaErrorKind();
        NUMBER_FORMAT = new MediaErrorKind();
        CUSTOM = new MediaErrorKind();
        TIMEOUT = new MediaErrorKind();
        HTTP = new MediaErrorKind();
        STORAGE = new MediaErrorKind();
        UNKNOWN_HOST = new MediaErrorKind();
        OTHER = new MediaErrorKind();
    }

}
