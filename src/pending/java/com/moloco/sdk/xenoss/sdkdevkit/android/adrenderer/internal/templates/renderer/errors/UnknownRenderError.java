package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors;

public final class UnknownRenderError extends RenderError {

    /**
     * Not temporary, fatal, not retryable; getErrorName yields UNKNOWN because it is inherited.
     */
    public static final UnknownRenderError UNKNOWN = new UnknownRenderError(false, "UNKNOWN", true, false);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnknownRenderError)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -2068672870;
    }

    @Override
    public final String toString() {
        // Differs from getErrorName; match errors on that, not on this text.
        return "UndocumentedTemplateError";
    }

    public UnknownRenderError(boolean temporary, String errorName, boolean fatal, boolean retryable) {
        super(temporary, errorName, fatal, retryable);
    }
}
