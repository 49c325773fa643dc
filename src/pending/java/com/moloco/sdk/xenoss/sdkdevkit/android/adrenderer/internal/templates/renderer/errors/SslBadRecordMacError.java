package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors;

public final class SslBadRecordMacError extends SslError {

    /**
     * The name string carries an _ALERT suffix absent from the class name.
     */
    public static final SslBadRecordMacError SSL_BAD_RECORD_MAC =
        new SslBadRecordMacError("net::ERR_SSL_BAD_RECORD_MAC_ALERT");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any two instances are equal regardless of their names.
        if (!(obj instanceof SslBadRecordMacError)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1157822157;
    }

    @Override
    public final String toString() {
        return "ERR_SSL_BAD_RECORD_MAC_ALERT";
    }

    public SslBadRecordMacError(String errorName) {
        super(errorName);
    }
}
