/*
 * Keeps an eagerly created shared instance, three lazily built services and a volatile handle.
 * Each lazy runs its factory on the first getValue only.
 */
package com.moloco.sdk.service_locator;

import com.selvevik.sms.messages.text.messaging.chat.config.PolicyConfig;
import com.moloco.sdk.internal.SdkHandle;
import com.moloco.sdk.internal.services.bidtoken.ServiceInitializer;

public final class CoreServiceLocator {

    public static final CoreServiceLocator instance;

    public static final PolicyConfig appInfo;

    public static final PolicyConfig initializer;

    public static final PolicyConfig fallbackInitializer;

    /**
     * Starts null and is assigned outside this class; volatile makes a write from one thread
     * visible to reads on other threads.
     */
    public static volatile SdkHandle sdkHandle;

    static {
        instance = new CoreServiceLocator();
        appInfo = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ServiceInitializer(29));
        initializer = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ServiceFactory(0));
        fallbackInitializer = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ServiceFactory(1));
    }
}
