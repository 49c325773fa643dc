/*
 * Groups four lazily built storage services; each ServiceFactory runs on the first getValue, and
 * every later caller shares its result. cacheStore has no getter here, but
 * EventsLocator.createEventTracker reads it directly.
 */
package com.moloco.sdk.service_locator;

import com.selvevik.sms.messages.text.messaging.chat.store.PersistentStore;
import com.selvevik.sms.messages.text.messaging.chat.config.PolicyConfig;
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentTransportApi;

public abstract class PersistenceServices {

    public static final PolicyConfig persistentStore;

    public static final PolicyConfig cacheStore;

    public static final PolicyConfig sessionStore;

    public static final PolicyConfig transportStore;

    static {
        persistentStore = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ServiceFactory(9));
        cacheStore = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ServiceFactory(10));
        sessionStore = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ServiceFactory(11));
        transportStore = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ServiceFactory(12));
    }

    /**
     * Casts the cached value, and throws ClassCastException if the factory produced another type.
     */
    public static PersistentStore getPersistentStore() {
        return (PersistentStore) persistentStore.getValue();
    }

    /**
     * Uses the same lazy read and cast as above, for the transport store.
     */
    public static PersistentTransportApi getTransportStore() {
        return (PersistentTransportApi) transportStore.getValue();
    }
}
