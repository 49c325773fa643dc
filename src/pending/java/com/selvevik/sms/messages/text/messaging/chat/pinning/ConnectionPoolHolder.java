/*
 * Creates one ConnectionPoolDelegate at construction, run by the shared BackgroundTaskRunner and
 * using minutes as its time unit, and returns that same delegate from every getDelegate call.
 */
package com.selvevik.sms.messages.text.messaging.chat.pinning;

import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.connection.ConnectionPoolDelegate;
import com.selvevik.sms.messages.text.messaging.chat.concurrent.BackgroundTaskRunner;

public final class ConnectionPoolHolder {
    @NotNull
    private final ConnectionPoolDelegate delegate;

    public ConnectionPoolHolder() {
        TimeUnit timeUnit = TimeUnit.MINUTES;
        // The value checked is a local constant, so this null check cannot fail.
        Intrinsics.checkNotNullParameter(timeUnit, "timeUnit");
        ConnectionPoolDelegate pool = new ConnectionPoolDelegate(BackgroundTaskRunner.INSTANCE, timeUnit);
        this.delegate = pool;
    }

    public final ConnectionPoolDelegate getDelegate() {
        return this.delegate;
    }
}
