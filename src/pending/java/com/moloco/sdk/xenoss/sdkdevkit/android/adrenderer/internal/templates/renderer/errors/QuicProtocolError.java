package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors;

public final class QuicProtocolError extends ProtocolError {

    /**
     * Built with retryable false, so isRetryable returns false for this constant.
     */
    public static final QuicProtocolError QUIC_PROTOCOL_ERROR =
        new QuicProtocolError("net::ERR_QUIC_PROTOCOL_ERROR", false);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Class-only equality, consistent with the fixed hash below.
        if (!(obj instanceof QuicProtocolError)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1472226974;
    }

    @Override
    public final String toString() {
        return "ERR_QUIC_PROTOCOL_ERROR";
    }

    public QuicProtocolError(String errorName, boolean retryable) {
        super(errorName, retryable);
    }
}
