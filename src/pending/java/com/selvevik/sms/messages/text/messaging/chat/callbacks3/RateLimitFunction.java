/*
 * Binds a RateLimiterClient to one RateLimit, so stream steps can combine that limit with
 * rate-limit protos. apply maps a RateLimitProto.RateLimit and test checks a
 * RateLimitProto.Counter, each through static RateLimiterClient helpers that also receive the
 * client and the bound limit.
 */
package com.selvevik.sms.messages.text.messaging.chat.callbacks3;

import com.google.firebase.inappmessaging.internal.RateLimitProto;
import com.google.firebase.inappmessaging.internal.RateLimiterClient;
import com.google.firebase.inappmessaging.model.RateLimit;
import com.selvevik.sms.messages.text.messaging.chat.functions.ValueFunction;
import com.selvevik.sms.messages.text.messaging.chat.functions.ValuePredicate;

public final class RateLimitFunction implements ValueFunction, ValuePredicate {
    public final int mode;
    public final RateLimiterClient rateLimiterClient;
    public final RateLimit rateLimit;

    public RateLimitFunction(RateLimiterClient rateLimiterClient, RateLimit rateLimit, int mode) {
        this.mode = mode;
        this.rateLimiterClient = rateLimiterClient;
        this.rateLimit = rateLimit;
    }

    @Override
    public Object apply(Object obj) {
        // Mode 0 calls SJowARcXwM; any other mode calls OyIbF7L6XB.
        switch (this.mode) {
            case 0:
                return RateLimiterClient.SJowARcXwM(this.rateLimiterClient, this.rateLimit, (RateLimitProto.RateLimit) obj);
            default:
                return RateLimiterClient.OyIbF7L6XB(this.rateLimiterClient, this.rateLimit, (RateLimitProto.RateLimit) obj);
        }
    }

    @Override
    public boolean test(Object obj) {
        // Here mode 1, not 0, is singled out: mode 1 calls DxDJysLV5r, and every other mode, 0
        // included, calls Wja3o2vx62. A single instance therefore uses different helper pairs for
        // apply and test, depending on its mode.
        switch (this.mode) {
            case 1:
                return RateLimiterClient.DxDJysLV5r(this.rateLimiterClient, this.rateLimit, (RateLimitProto.Counter) obj);
            default:
                return RateLimiterClient.Wja3o2vx62(this.rateLimiterClient, this.rateLimit, (RateLimitProto.Counter) obj);
        }
    }
}
