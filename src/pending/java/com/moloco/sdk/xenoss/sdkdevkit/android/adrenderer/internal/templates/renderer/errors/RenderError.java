package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors;

import com.selvevik.sms.messages.text.messaging.chat.values.LazyValue;
import com.moloco.sdk.service_locator.ServiceFactory;

/**
 * Flags are final and set once at construction.
 */
public abstract class RenderError {

    public static final LazyValue LAZY_SERVICE = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ServiceFactory(19));
    public final boolean fatal;
    public final boolean retryable;
    public final String errorName;
    public final boolean temporary;

    /**
     * Argument order is temporary, name, fatal, retryable; subclasses pass literals, so swapping
     * two booleans silently changes the flags.
     */
    public RenderError(boolean temporary, String errorName, boolean fatal, boolean retryable) {
        this.temporary = temporary;
        this.errorName = errorName;
        this.fatal = fatal;
        this.retryable = retryable;
    }

    public String getErrorName() {
        return this.errorName;
    }

    public boolean isRetryable() {
        return this.retryable;
    }
}
