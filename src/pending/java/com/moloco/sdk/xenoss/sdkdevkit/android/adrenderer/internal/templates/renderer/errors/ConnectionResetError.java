package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors;

public final class ConnectionResetError extends NetErrorBase {

    public static final ConnectionResetError CONNECTION_RESET = new ConnectionResetError("net::ERR_CONNECTION_RESET");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Instances compare equal whatever name they carry; only the class matters.
        if (!(obj instanceof ConnectionResetError)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fixed hash keeps hashCode consistent with that class-only equality.
        return 976412714;
    }

    @Override
    public final String toString() {
        return "ERR_CONNECTION_RESET";
    }

    public ConnectionResetError(String errorName) {
        super(errorName);
    }
}
