package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors;

public final class ConnectionRefusedError extends NetErrorBase {

    public static final ConnectionRefusedError CONNECTION_REFUSED =
        new ConnectionRefusedError("net::ERR_CONNECTION_REFUSED");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality ignores the name passed to the constructor, so any two instances of this class
        // are equal.
        if (!(obj instanceof ConnectionRefusedError)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 2018219755;
    }

    @Override
    public final String toString() {
        // Logged form drops the net:: prefix.
        return "ERR_CONNECTION_REFUSED";
    }

    public ConnectionRefusedError(String errorName) {
        super(errorName);
    }
}
