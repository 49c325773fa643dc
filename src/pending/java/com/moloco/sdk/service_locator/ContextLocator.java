/*
 * Holds five lazily built services and two accessors. Each field wraps a ServiceFactory in
 * Kotlin's lazy, so loading the class builds nothing. The factory runs on the first getValue, and
 * its result is reused after that.
 */
package com.moloco.sdk.service_locator;

import com.selvevik.sms.messages.text.messaging.chat.helper.AppHelper;
import com.selvevik.sms.messages.text.messaging.chat.config.PolicyConfig;
import com.moloco.sdk.internal.android_context.AndroidContextUtils;
import com.moloco.sdk.internal.services.AdIdProvider;

public abstract class ContextLocator {

    public static final PolicyConfig eventsService;
    public static final PolicyConfig protoService;
    public static final PolicyConfig connectivity;
    public static final PolicyConfig appLifecycle;
    public static final PolicyConfig androidContext;

    static {
        // NONE mode takes no lock, so concurrent first reads of one field can each run its
        // factory.
        eventsService = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ServiceFactory(4));
        protoService = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ServiceFactory(5));
        connectivity = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ServiceFactory(6));
        appLifecycle = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ServiceFactory(7));
        androidContext = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ServiceFactory(8));
    }

    /**
     * Returns a new AppHelper on each call, not a cached one.
     */
    public static AppHelper createAndroidContext() {

        return new AppHelper(
                AndroidContextUtils.getAppContext(null),
                5
        );
    }

    /**
     * The cast throws ClassCastException if the factory yields another type.
     */
    public static AdIdProvider getEventsService() {
        return (AdIdProvider) eventsService.getValue();
    }
}
