package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors;

public final class CertAuthorityInvalidError extends RenderError {

    /**
     * Not temporary, fatal and not retryable, going by the order of the RenderError constructor
     * arguments.
     */
    public static final CertAuthorityInvalidError CERT_AUTHORITY_INVALID =
        new CertAuthorityInvalidError(false, "net::ERR_CERT_AUTHORITY_INVALID", true, false);

    @Override
    public final String getErrorName() {
        return "net::ERR_CERT_AUTHORITY_INVALID";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CertAuthorityInvalidError)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -932810174;
    }

    @Override
    public final String toString() {
        return "ERR_CERT_AUTHORITY_INVALID";
    }

    public CertAuthorityInvalidError(boolean temporary, String errorName, boolean fatal, boolean retryable) {
        super(temporary, errorName, fatal, retryable);
    }
}
