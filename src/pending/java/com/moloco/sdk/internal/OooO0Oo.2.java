/*
 * Holds one shared value, built lazily by ComposeTask(21) on the first getValue() without locking.
 */
package com.moloco.sdk.internal;

import kotlin.Lazy;
import com.selvevik.sms.messages.text.messaging.chat.tasks.ComposeTask;

public abstract class OooO0Oo {
    public static final Lazy HISPj7KHQ7 = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ComposeTask(21));
}
