package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors;

public final class TooManyRedirectsError extends RenderError {

    /**
     * Unlike the other fatal errors here, this one is also marked temporary; still not retryable.
     */
    public static final TooManyRedirectsError TOO_MANY_REDIRECTS =
        new TooManyRedirectsError(true, "net::ERR_TOO_MANY_REDIRECTS", true, false);

    @Override
    public final String getErrorName() {
        return "net::ERR_TOO_MANY_REDIRECTS";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Class-only equality.
        if (!(obj instanceof TooManyRedirectsError)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1800342769;
    }

    @Override
    public final String toString() {
        return "ERR_TOO_MANY_REDIRECTS";
    }

    public TooManyRedirectsError(boolean temporary, String errorName, boolean fatal, boolean retryable) {
        super(temporary, errorName, fatal, retryable);
    }
}
