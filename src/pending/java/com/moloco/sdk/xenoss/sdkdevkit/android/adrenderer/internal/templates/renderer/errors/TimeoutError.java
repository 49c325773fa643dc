package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors;

/**
 * Fixes subclass flags: temporary, not fatal, not retryable; the name is also kept in message.
 */
public abstract class TimeoutError extends RenderError {

    public final String message;

    public TimeoutError(String errorName) {
        super(true, errorName, false, false);
        this.message = errorName;
    }

    @Override
    public final String getErrorName() {
        return this.message;
    }
}
