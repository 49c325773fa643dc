/*
 * Provides three lazily built event services and a factory that wires an EventTracker from
 * services held by several locators. Reading those services through getValue builds any that are
 * not yet built. So the first createEventTracker call may trigger the initializers of several
 * other locator classes.
 */
package com.moloco.sdk.service_locator;

import com.selvevik.sms.messages.text.messaging.chat.config.PolicyConfig;
import com.moloco.sdk.internal.services.AdIdSource;
import com.moloco.sdk.internal.services.CacheStore;
import com.moloco.sdk.internal.services.DisplayInfoProvider;
import com.moloco.sdk.internal.services.events.EventTracker;
import com.moloco.sdk.internal.services.events.UserEventConfigHolder;
import com.moloco.sdk.internal.services.proto.ProtoService;
import com.moloco.sdk.internal.services.usertracker.UserIdProvider;

public abstract class EventsLocator {

    public static final PolicyConfig eventConfig;

    public static final PolicyConfig userTracker;

    public static final PolicyConfig eventRecorder;

    static {
        eventConfig = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ServiceFactory(14));
        userTracker = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ServiceFactory(15));
        eventRecorder = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ServiceFactory(16));
    }

    /**
     * Each call builds a new EventTracker, but its eight dependencies are shared lazies, so every
     * tracker gets the same instances. Argument order must match the constructor, and each cast
     * throws if a lazy yields another type.
     */
    public static EventTracker createEventTracker() {

        return new EventTracker(

                InfoProviderLocator.getSessionTracker(),

                (CacheStore) PersistenceServices.cacheStore.getValue(),

                InfoProviderLocator.getConfigService(),

                (DisplayInfoProvider) InfoProviderLocator.deviceInfo.getValue(),

                (UserIdProvider) EventsLocator.userTracker.getValue(),

                (AdIdSource) ContextLocator.connectivity.getValue(),

                (ProtoService) ContextLocator.protoService.getValue(),

                (UserEventConfigHolder) EventsLocator.eventRecorder.getValue()
        );
    }
}
