/*
 * Holds one shared value, built by InitializerLambda variant 19 on first access and reused after
 * that.
 */
package com.moloco.sdk.acm.http;

import kotlin.Lazy;
import kotlin.LazyKt;
import com.selvevik.sms.messages.text.messaging.chat.initializers.InitializerLambda;

public abstract class HttpConfigHolder {
    public static final Lazy lazyValue = LazyKt.lazy(new InitializerLambda(19));
}
