/*
 * Creates threads that carry one fixed name and daemon flag, with kind choosing between
 * Util.Wja3o2vx62 and a plain Thread built here.
 */
package com.selvevik.sms.messages.text.messaging.chat.threading;

import com.applovin.shadow.okhttp3.internal.Util;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final int kind;
    public final boolean daemon;
    public final String name;

    public NamedThreadFactory(int kind, String name, boolean daemon) {
        this.kind = kind;
        this.name = name;
        this.daemon = daemon;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        switch (this.kind) {
            case 0:
                return Util.Wja3o2vx62(this.name, this.daemon, runnable);
            default:
                String name = this.name;
                // Fails fast on a null name. Each thread from this branch gets the same name and
                // is returned unstarted, and daemon threads do not keep the JVM running.
                Intrinsics.checkNotNullParameter(name, "$name");
                Thread thread = new Thread(runnable, name);
                thread.setDaemon(this.daemon);
                return thread;
        }
    }
}
