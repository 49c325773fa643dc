/*
 * Represents the closed-connection network error as a render error, with a shared INSTANCE that
 * carries the prefixed code string.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors;

/** The ERR_CONNECTION_CLOSED network error. */
public final class ConnectionClosedError extends NetErrorBase {
    public static final ConnectionClosedError INSTANCE = new ConnectionClosedError("net::ERR_CONNECTION_CLOSED");

    public ConnectionClosedError(String errorCode) {
        super(errorCode);
    }

    /**
     * Equality checks only the class, so instances built from different code strings compare
     * equal.
     */
    public boolean equals(Object other) {
        return this == other || other instanceof ConnectionClosedError;
    }

    public int hashCode() {
        return -219055663;
    }

    public String toString() {
        return "ERR_CONNECTION_CLOSED";
    }
}
