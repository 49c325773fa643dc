package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors;

public final class SocketNotConnectedError extends NetErrorBase {

    public static final SocketNotConnectedError SOCKET_NOT_CONNECTED =
        new SocketNotConnectedError("net::ERR_SOCKET_NOT_CONNECTED");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality checks the class only, so instances built with other names equal this constant.
        if (!(obj instanceof SocketNotConnectedError)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1961158189;
    }

    @Override
    public final String toString() {
        // Drops the net:: prefix.
        return "ERR_SOCKET_NOT_CONNECTED";
    }

    public SocketNotConnectedError(String errorName) {
        super(errorName);
    }
}
