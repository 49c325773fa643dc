package com.selvevik.sms.messages.text.messaging.chat.listeners2;

import com.applovin.impl.q4;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;

/**
 * Adapts one Runnable to two callback interfaces, q4.b and a Tasks Continuation, so the same
 * object can be registered with either API. Each callback passes the stored runnable, along with
 * the arguments it received, to a static helper. then() returns whatever that helper returns.
 */
public final class CompletionContinuation implements q4.b, Continuation {
    public final Runnable task;

    public CompletionContinuation(Runnable runnable) {
        this.task = runnable;
    }

    @Override // com.applovin.impl.q4.b
    public void a(boolean z, Object obj, Object obj2) {
        q4.eyd3OXAZgV(this.task, z, obj, obj2);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        return CrashlyticsWorker.DxDJysLV5r(this.task, task);
    }
}
