/*
 * Adapts a RateLimiterClient to the consumer and function interfaces for rate-limit values. accept
 * takes either a RateLimitProto.RateLimit or an error, and apply maps a RateLimitProto.RateLimit;
 * all of them go through the client's static helpers.
 */
package com.selvevik.sms.messages.text.messaging.chat.callbacks3;

import com.google.firebase.inappmessaging.internal.RateLimitProto;
import com.google.firebase.inappmessaging.internal.RateLimiterClient;
import com.selvevik.sms.messages.text.messaging.chat.functions.ValueConsumer;
import com.selvevik.sms.messages.text.messaging.chat.functions.ValueFunction;

public final class RateLimiterCallback implements ValueConsumer, ValueFunction {
    public final int mode;
    public final RateLimiterClient client;

    public RateLimiterCallback(RateLimiterClient rateLimiterClient, int mode) {
        this.mode = mode;
        this.client = rateLimiterClient;
    }

    @Override
    public void accept(Object obj) {
        // Mode 0 expects a RateLimitProto.RateLimit and any other mode a Throwable, so a value of
        // the other type fails with ClassCastException. apply ignores the mode.
        switch (this.mode) {
            case 0:
                RateLimiterClient.HISPj7KHQ7(this.client, (RateLimitProto.RateLimit) obj);
                return;
            default:
                RateLimiterClient.eyd3OXAZgV(this.client, (Throwable) obj);
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        return RateLimiterClient.cWbN6pumKk(this.client, (RateLimitProto.RateLimit) obj);
    }
}
