/*
 * Represents the aborted-connection network error as a render error, with a shared INSTANCE that
 * carries the prefixed code string.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors;

/** The ERR_CONNECTION_ABORTED network error. */
public final class ConnectionAbortedError extends NetErrorBase {
    public static final ConnectionAbortedError INSTANCE = new ConnectionAbortedError("net::ERR_CONNECTION_ABORTED");

    public ConnectionAbortedError(String errorCode) {
        super(errorCode);
    }

    /**
     * Equality ignores errorCode, so an instance built from any other string still equals
     * INSTANCE.
     */
    public boolean equals(Object other) {
        return this == other || other instanceof ConnectionAbortedError;
    }

    public int hashCode() {
        return -262105110;
    }

    public String toString() {
        return "ERR_CONNECTION_ABORTED";
    }
}
