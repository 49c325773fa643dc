package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors;

public final class NetworkChangedError extends ProtocolError {

    /**
     * Temporary per ProtocolError, yet not retryable: the two flags are independent.
     */
    public static final NetworkChangedError NETWORK_CHANGED =
        new NetworkChangedError("net::ERR_NETWORK_CHANGED", false);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality depends on the class only, not the name.
        if (!(obj instanceof NetworkChangedError)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1485714141;
    }

    @Override
    public final String toString() {
        return "ERR_NETWORK_CHANGED";
    }

    public NetworkChangedError(String errorName, boolean retryable) {
        super(errorName, retryable);
    }
}
