package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors;

public final class FailedError extends ProtocolError {

    /**
     * The one ProtocolError constant built as retryable; the rest pass false.
     */
    public static final FailedError FAILED =
        new FailedError("net::ERR_FAILED", true);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Class-only equality; the name is ignored.
        if (!(obj instanceof FailedError)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1678282877;
    }

    @Override
    public final String toString() {
        // Drops the net:: prefix.
        return "ERR_FAILED";
    }

    public FailedError(String errorName, boolean retryable) {
        super(errorName, retryable);
    }
}
