package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors;

public final class CleartextNotPermittedError extends ProtocolError {

    /**
     * Not retryable; as a ProtocolError it is temporary and not fatal, which is a fixed rule of
     * the base.
     */
    public static final CleartextNotPermittedError CLEARTEXT_NOT_PERMITTED =
        new CleartextNotPermittedError("net::ERR_CLEARTEXT_NOT_PERMITTED", false);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Instances are equal regardless of name.
        if (!(obj instanceof CleartextNotPermittedError)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1499225977;
    }

    @Override
    public final String toString() {
        return "ERR_CLEARTEXT_NOT_PERMITTED";
    }

    public CleartextNotPermittedError(String errorName, boolean retryable) {
        super(errorName, retryable);
    }
}
