package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors;

public final class NameNotResolvedError extends HostError {

    /**
     * HostError flags apply: temporary, not fatal, not retryable.
     */
    public static final NameNotResolvedError NAME_NOT_RESOLVED = new NameNotResolvedError("net::ERR_NAME_NOT_RESOLVED");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Class-only equality; the name argument plays no part, so any new instance equals this
        // constant.
        if (!(obj instanceof NameNotResolvedError)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1297026924;
    }

    @Override
    public final String toString() {
        return "ERR_NAME_NOT_RESOLVED";
    }

    public NameNotResolvedError(String errorName) {
        super(errorName);
    }
}
