package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors;

public final class SslVersionMismatchError extends SslError {

    /**
     * The name covers cipher mismatch as well, though the class name mentions only version.
     */
    public static final SslVersionMismatchError SSL_VERSION_MISMATCH =
        new SslVersionMismatchError("net::ERR_SSL_VERSION_OR_CIPHER_MISMATCH");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Class-only equality, matching the constant hash below.
        if (!(obj instanceof SslVersionMismatchError)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 516103234;
    }

    @Override
    public final String toString() {
        return "ERR_SSL_VERSION_OR_CIPHER_MISMATCH";
    }

    public SslVersionMismatchError(String errorName) {
        super(errorName);
    }
}
