/*
 * Holds a bid-token service created lazily by ServiceInitializer(9) on first access, using
 * LazyThreadSafetyMode.NONE, so creation takes no lock.
 */
package com.moloco.sdk.internal;

import com.selvevik.sms.messages.text.messaging.chat.lazy.LazyValue;
import com.moloco.sdk.internal.services.bidtoken.ServiceInitializer;

public abstract class BidTokenProvider {

    public static final LazyValue bidTokenService;

    static {
        bidTokenService = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, 
                new ServiceInitializer(9)
        );
    }
}
