package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors;

public final class SslProtocolError extends SslError {

    /**
     * SslError flags apply: not temporary, fatal, not retryable.
     */
    public static final SslProtocolError SSL_PROTOCOL_ERROR = new SslProtocolError("net::ERR_SSL_PROTOCOL_ERROR");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality and hash depend on the class alone, never on the name.
        if (!(obj instanceof SslProtocolError)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -715617482;
    }

    @Override
    public final String toString() {
        return "ERR_SSL_PROTOCOL_ERROR";
    }

    public SslProtocolError(String errorName) {
        super(errorName);
    }
}
