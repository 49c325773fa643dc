package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors;

public final class UnknownUrlSchemeError extends RenderError {

    /**
     * Not temporary, fatal, not retryable.
     */
    public static final UnknownUrlSchemeError UNKNOWN_URL_SCHEME =
        new UnknownUrlSchemeError(false, "net::ERR_UNKNOWN_URL_SCHEME", true, false);

    @Override
    public final String getErrorName() {
        return "net::ERR_UNKNOWN_URL_SCHEME";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Class-only equality, like the other errors.
        if (!(obj instanceof UnknownUrlSchemeError)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 284504500;
    }

    @Override
    public final String toString() {
        return "ERR_UNKNOWN_URL_SCHEME";
    }

    public UnknownUrlSchemeError(boolean temporary, String errorName, boolean fatal, boolean retryable) {
        super(temporary, errorName, fatal, retryable);
    }
}
