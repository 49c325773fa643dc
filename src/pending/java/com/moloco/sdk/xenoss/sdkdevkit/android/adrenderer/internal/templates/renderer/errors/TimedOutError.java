package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors;

public final class TimedOutError extends TimeoutError {

    /**
     * Never equal to ConnectionTimedOutError, since each equals checks its own class.
     */
    public static final TimedOutError TIMED_OUT = new TimedOutError("net::ERR_TIMED_OUT");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimedOutError)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 389383759;
    }

    @Override
    public final String toString() {
        // Drops the net:: prefix.
        return "ERR_TIMED_OUT";
    }

    public TimedOutError(String errorName) {
        super(errorName);
    }
}
