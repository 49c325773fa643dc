package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors;

public final class BlockedByOrtbError extends ProtocolError {

    /**
     * The second argument is retryable; false here, and ProtocolError still marks it temporary and
     * not fatal.
     */
    public static final BlockedByOrtbError BLOCKED_BY_ORTB =
        new BlockedByOrtbError("net::ERR_BLOCKED_BY_ORTB", false);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Class-only equality; the name is ignored.
        if (!(obj instanceof BlockedByOrtbError)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 2086682310;
    }

    @Override
    public final String toString() {
        return "ERR_BLOCKED_BY_ORTB";
    }

    public BlockedByOrtbError(String errorName, boolean retryable) {
        super(errorName, retryable);
    }
}
