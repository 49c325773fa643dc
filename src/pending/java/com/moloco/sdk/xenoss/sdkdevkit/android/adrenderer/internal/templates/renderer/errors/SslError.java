package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors;

/**
 * Sets flags for all subclasses: not temporary, fatal, not retryable; getErrorName is final.
 */
public abstract class SslError extends RenderError {

    public final String message;

    public SslError(String errorName) {
        super(false, errorName, true, false);
        this.message = errorName;
    }

    @Override
    public final String getErrorName() {
        return this.message;
    }
}
