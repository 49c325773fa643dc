/*
 * Shared HTTP settings: a mutable default RequestClient that starts as null, a lazily built
 * default from InitializerLambda variant 18, and a user agent string.
 */
package com.moloco.sdk.acm.http;

import kotlin.Lazy;
import com.selvevik.sms.messages.text.messaging.chat.client.RequestClient;
import kotlin.LazyKt;
import com.selvevik.sms.messages.text.messaging.chat.initializers.InitializerLambda;

public abstract class HttpDefaults {
    public static RequestClient defaultClient = null;
    public static final Lazy lazyDefault = LazyKt.lazy(new InitializerLambda(18));
    public static String userAgent;
}
