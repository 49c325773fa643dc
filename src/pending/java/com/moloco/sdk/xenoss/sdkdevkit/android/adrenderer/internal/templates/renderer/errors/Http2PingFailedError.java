package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors;

public final class Http2PingFailedError extends ProtocolError {

    /**
     * The false flag makes isRetryable return false; only FailedError among the ProtocolError
     * constants passes true.
     */
    public static final Http2PingFailedError HTTP2_PING_FAILED =
        new Http2PingFailedError("net::ERR_HTTP2_PING_FAILED", false);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The name plays no part in equality.
        if (!(obj instanceof Http2PingFailedError)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 505018197;
    }

    @Override
    public final String toString() {
        return "ERR_HTTP2_PING_FAILED";
    }

    public Http2PingFailedError(String errorName, boolean retryable) {
        super(errorName, retryable);
    }
}
