package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors;

public final class ProxyConnectionFailedError extends RenderError {

    /**
     * Not temporary, fatal, not retryable.
     */
    public static final ProxyConnectionFailedError PROXY_CONNECTION_FAILED =
        new ProxyConnectionFailedError(false, "net::ERR_PROXY_CONNECTION_FAILED", true, false);

    @Override
    public final String getErrorName() {
        return "net::ERR_PROXY_CONNECTION_FAILED";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProxyConnectionFailedError)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 120626217;
    }

    @Override
    public final String toString() {
        return "ERR_PROXY_CONNECTION_FAILED";
    }

    public ProxyConnectionFailedError(boolean temporary, String errorName, boolean fatal, boolean retryable) {
        super(temporary, errorName, fatal, retryable);
    }
}
