/*
 * Holds one lazily built service; its ServiceInitializer runs on the first getValue, without
 * locking, and the result is cached afterwards.
 */
package com.moloco.sdk.service_locator;

import com.selvevik.sms.messages.text.messaging.chat.config.PolicyConfig;
import com.moloco.sdk.internal.services.bidtoken.ServiceInitializer;

public abstract class ExtraServices {

    public static final PolicyConfig extraService;

    static {
        extraService = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ServiceInitializer(21));
    }
}
