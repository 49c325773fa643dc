/*
 * Holds one shared lazy value from IndexedInitializer(28), built on first access with no locking.
 */
package com.moloco.sdk.internal;

import com.selvevik.sms.messages.text.messaging.chat.composeTasks.IndexedInitializer;
import kotlin.Lazy;

public abstract class AdErrorDefaults {
    public static final Lazy lazyValue = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new IndexedInitializer(28));
}
