/*
 * Groups seven lazily built info services, each created by a ServiceInitializer on the first
 * getValue and then reused. Two have typed getters; EventsLocator.createEventTracker uses both
 * getters and also reads deviceInfo directly. NONE mode takes no lock, so concurrent first reads
 * can run an initializer more than once.
 */
package com.moloco.sdk.service_locator;

import com.selvevik.sms.messages.text.messaging.chat.config.PolicyConfig;
import com.moloco.sdk.internal.services.AppInfoProvider;
import com.moloco.sdk.internal.services.DeviceInfoProvider;
import com.moloco.sdk.internal.services.bidtoken.ServiceInitializer;

public abstract class InfoProviderLocator {

    public static final PolicyConfig sessionTracker;

    public static final PolicyConfig configService;

    public static final PolicyConfig networkMonitor;

    public static final PolicyConfig deviceInfo;

    public static final PolicyConfig appInfo;

    public static final PolicyConfig logger;

    public static final PolicyConfig analytics;

    static {
        sessionTracker = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ServiceInitializer(22));
        configService = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ServiceInitializer(23));
        networkMonitor = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ServiceInitializer(24));
        deviceInfo = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ServiceInitializer(25));
        appInfo = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ServiceInitializer(26));
        logger = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ServiceInitializer(27));
        analytics = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ServiceInitializer(28));
    }

    /**
     * Casts the sessionTracker value to AppInfoProvider; any other type throws ClassCastException.
     */
    public static AppInfoProvider getSessionTracker() {
        return (AppInfoProvider) sessionTracker.getValue();
    }

    /**
     * Returns the configService value as a DeviceInfoProvider, which is passed as the third
     * EventTracker argument.
     */
    public static DeviceInfoProvider getConfigService() {
        return (DeviceInfoProvider) configService.getValue();
    }
}
