/*
 * Exposes one shared, lazily created bid token holder, and nothing is built until its value is
 * first read.
 */
package com.moloco.sdk.service_locator;

import com.selvevik.sms.messages.text.messaging.chat.config.PolicyConfig;
import com.moloco.sdk.internal.services.bidtoken.ServiceInitializer;

public abstract class BidTokenLocator {

    /**
     * NONE mode adds no locking, so the first read should come from a single thread.
     */
    public static final PolicyConfig bidTokenBuilder;

    static {
        // Index 20 is used only here among ServiceInitializer holders.
        bidTokenBuilder = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ServiceInitializer(20));
    }
}
