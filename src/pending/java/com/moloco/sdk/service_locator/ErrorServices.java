/*
 * Groups five lazily built error and logging services, two of them with typed getters. Each lazy
 * runs its ServiceInitializer once, on the first getValue, and keeps the result; NONE mode takes
 * no lock.
 */
package com.moloco.sdk.service_locator;

import com.selvevik.sms.messages.text.messaging.chat.config.PolicyConfig;
import com.moloco.sdk.internal.error.ErrorReporter;
import com.moloco.sdk.internal.services.ForegroundTracker;
import com.moloco.sdk.internal.services.bidtoken.ServiceInitializer;

public abstract class ErrorServices {

    public static final PolicyConfig crashReporter;

    public static final PolicyConfig errorReporter;

    public static final PolicyConfig logSink;

    public static final PolicyConfig errorReporting;

    public static final PolicyConfig errorSink;

    static {
        crashReporter = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ServiceInitializer(15));
        errorReporter = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ServiceInitializer(16));
        logSink = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ServiceInitializer(17));
        errorReporting = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ServiceInitializer(18));
        errorSink = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ServiceInitializer(19));
    }

    /**
     * Casts the cached logSink value, and throws ClassCastException if its initializer produced
     * something other than a ForegroundTracker.
     */
    public static ForegroundTracker getLogSink() {
        return (ForegroundTracker) logSink.getValue();
    }

    /**
     * MediaCacheLocator.createMediaCacheRepository also calls this, so a call there builds this
     * service if nothing has built it yet.
     */
    public static ErrorReporter getErrorReporting() {
        return (ErrorReporter) errorReporting.getValue();
    }
}
