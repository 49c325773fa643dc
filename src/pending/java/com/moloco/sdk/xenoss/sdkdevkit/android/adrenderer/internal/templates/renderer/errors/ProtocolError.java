package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors;

public abstract class ProtocolError extends RenderError {

    public final String message;
    /**
     * Same value as the inherited retryable field; both come from one argument.
     */
    public final boolean retryableOverride;

    public ProtocolError(String errorName, boolean retryable) {
        super(true, errorName, false, retryable);
        this.message = errorName;
        this.retryableOverride = retryable;
    }

    @Override
    public final String getErrorName() {
        return this.message;
    }

    /**
     * Final, so subclasses cannot change it.
     */
    @Override
    public final boolean isRetryable() {
        return this.retryableOverride;
    }
}
