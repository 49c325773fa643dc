package com.moloco.sdk.internal;

import com.selvevik.sms.messages.text.messaging.chat.lazy.LazyValue;
import com.selvevik.sms.messages.text.messaging.chat.notification2.NotificationChannelUtils;
import com.moloco.sdk.internal.services.bidtoken.ServiceInitializer;

public abstract class BidTokenProvider {

    /**
     * ServiceInitializer(9) builds this on first access, not at class load.
     */
    public static final LazyValue bidTokenService;

    static {
        bidTokenService = NotificationChannelUtils.createUnsafeLazy(
                new ServiceInitializer(9)
        );
    }
}
