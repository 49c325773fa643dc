package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors;

public final class InternetDisconnectedError extends HostError {

    /**
     * HostError flags apply: temporary, not fatal, not retryable.
     */
    public static final InternetDisconnectedError INTERNET_DISCONNECTED =
        new InternetDisconnectedError("net::ERR_INTERNET_DISCONNECTED");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Class-only equality; two instances with different names still compare equal.
        if (!(obj instanceof InternetDisconnectedError)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 909214677;
    }

    @Override
    public final String toString() {
        return "ERR_INTERNET_DISCONNECTED";
    }

    public InternetDisconnectedError(String errorName) {
        super(errorName);
    }
}
