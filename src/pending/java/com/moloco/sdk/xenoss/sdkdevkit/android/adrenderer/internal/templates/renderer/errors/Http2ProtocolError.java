package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors;

public final class Http2ProtocolError extends ProtocolError {

    /**
     * Not retryable; temporary and not fatal come from ProtocolError regardless of this argument.
     */
    public static final Http2ProtocolError HTTP2_PROTOCOL_ERROR =
        new Http2ProtocolError("net::ERR_HTTP2_PROTOCOL_ERROR", false);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any two instances compare equal whatever names they carry.
        if (!(obj instanceof Http2ProtocolError)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1437709814;
    }

    @Override
    public final String toString() {
        return "ERR_HTTP2_PROTOCOL_ERROR";
    }

    public Http2ProtocolError(String errorName, boolean retryable) {
        super(errorName, retryable);
    }
}
