/*
 * Holds a transport that a ServiceFactory builds once, when the transport field is first read.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport;

import kotlin.Lazy;
import com.moloco.sdk.service_locator.ServiceFactory;

/**
 * The lazy uses mode NONE, so it takes no lock and its first access should not race across
 * threads.
 */
public abstract class PersistentTransports {
    /**
     * Shared instance, created on first access.
     */
    public static final Lazy transport = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ServiceFactory(29));
}
