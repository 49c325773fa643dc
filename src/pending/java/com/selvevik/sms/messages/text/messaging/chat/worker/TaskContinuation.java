/*
 * Adapts one of four CrashlyticsWorker static methods to a Tasks Continuation, each receiving the
 * stored Callable and the completed Task and returning its result as the continuation's value.
 * Mode 0 uses Wja3o2vx62, 1 uses cWbN6pumKk, 2 uses HISPj7KHQ7, and any other value uses
 * R7N8DF4OVS.
 */
package com.selvevik.sms.messages.text.messaging.chat.worker;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;

import java.util.concurrent.Callable;

public final class TaskContinuation
implements Continuation {
    public final int mode;
    public final Callable callable;

    public TaskContinuation(Callable callable, int n) {
        this.mode = n;
        this.callable = callable;
    }

    @Override
    public final Object then(Task task) {
        switch (this.mode) {
            default: {
                // Values outside 0 to 2, such as 3 or -1, land here.
                return CrashlyticsWorker.R7N8DF4OVS(this.callable, task);
            }
            case 2: {
                return CrashlyticsWorker.HISPj7KHQ7(this.callable, task);
            }
            case 1: {
                return CrashlyticsWorker.cWbN6pumKk(this.callable, task);
            }
            // mode 0 leaves the switch and runs the call below
            case 0: 
        }
        return CrashlyticsWorker.Wja3o2vx62(this.callable, task);
    }
}
