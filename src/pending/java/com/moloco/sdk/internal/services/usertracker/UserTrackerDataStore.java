/*
 * Holds a required ServiceMarker as its data store service and rejects null at construction.
 */
package com.moloco.sdk.internal.services.usertracker;

import kotlin.jvm.internal.Intrinsics;
import com.moloco.sdk.internal.services.ServiceMarker;

public final class UserTrackerDataStore {
    public final ServiceMarker dataStoreService;

    public UserTrackerDataStore(ServiceMarker serviceMarker) {
        Intrinsics.checkNotNullParameter(serviceMarker, "dataStoreService");
        this.dataStoreService = serviceMarker;
    }
}
