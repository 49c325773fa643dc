/*
 * Holds one default cache built by a CacheFactory on first access; LazyThreadSafetyMode.NONE
 * leaves that initialization unsynchronized.
 */
package com.moloco.sdk.internal.ortb;

import com.selvevik.sms.messages.text.messaging.chat.composeTasks.CacheFactory;
import com.selvevik.sms.messages.text.messaging.chat.core.LazyValue;

public abstract class OrtbDefaults {
    public static final LazyValue defaultCache$delegate = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new CacheFactory(22));
}
