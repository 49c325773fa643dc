package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors;

public final class ConnectionTimedOutError extends TimeoutError {

    /**
     * TimeoutError flags apply: temporary, not fatal, not retryable.
     */
    public static final ConnectionTimedOutError CONNECTION_TIMED_OUT =
        new ConnectionTimedOutError("net::ERR_CONNECTION_TIMED_OUT");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality ignores the name; every instance of this class is equal to every other.
        if (!(obj instanceof ConnectionTimedOutError)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -56384004;
    }

    @Override
    public final String toString() {
        return "ERR_CONNECTION_TIMED_OUT";
    }

    public ConnectionTimedOutError(String errorName) {
        super(errorName);
    }
}
