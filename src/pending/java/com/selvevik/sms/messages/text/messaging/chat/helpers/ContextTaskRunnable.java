/*
 * Runs one context-based call chosen by index and passes the stored context to it. Index 0 and 1
 * call ContextTasks, and 2 to 7 call static methods of third-party classes. Index 8 sends a
 * follow-up task to a background thread, and any other index calls ContextStarter.start directly.
 */
package com.selvevik.sms.messages.text.messaging.chat.helpers;

import android.content.Context;

import com.applovin.impl.g1;
import com.inmobi.media.cf;
import com.miretix.mireTix;
import com.selvevik.sms.messages.text.messaging.chat.ads5.ContextStarter;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ContextTaskRunnable implements Runnable {
    public final Context context;
    public final int index;

    public ContextTaskRunnable(Context context, int i) {
        this.index = i;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (this.index) {
            case 0:
                ContextTasks.initialize(this.context);
                return;
            case 1:
                ContextTasks.prepare(this.context);
                return;
            case 2:
                g1.HISPj7KHQ7(this.context);
                return;
            case 3:
                cf.b(this.context);
                return;
            case 4:
                cf.d(this.context);
                return;
            case 5:
                mireTix.eyd3OXAZgV(this.context);
                return;
            case 6:
                mireTix.cWbN6pumKk(this.context);
                return;
            case 7:
                mireTix.OooO0O0(this.context);
                return;
            case 8:
                // Hands task 9 to a single background thread
                new ThreadPoolExecutor(0, 1, 0, TimeUnit.MILLISECONDS,
                        new LinkedBlockingQueue()).execute(new ContextTaskRunnable(this.context, 9));
                return;
            // Also reached by negative indices and any index above 8.
            default:
                ContextStarter.start(this.context);
                return;
        }
    }
}
