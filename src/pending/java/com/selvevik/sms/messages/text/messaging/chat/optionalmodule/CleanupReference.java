/*
 * Phantom reference to a ClientDelegate, registered with a reference queue and tracked in a shared
 * set. cleanUp removes it from that set, clears it, and runs the cleanup action, which is always
 * the no-op runnable.
 */
package com.selvevik.sms.messages.text.messaging.chat.optionalmodule;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

public final class CleanupReference extends PhantomReference<ClientDelegate> {
    private final Runnable cleanupAction;
    private final Set pendingSet;

    public CleanupReference(ClientDelegate clientDelegate, ReferenceQueue referenceQueue, Set set) {
        super(clientDelegate, referenceQueue);
        Runnable runnable = NoOpRunnable.INSTANCE;
        this.pendingSet = set;
        this.cleanupAction = runnable;
    }

    public final void cleanUp() {
        // The removal guards the work: a second call finds the entry already gone and does
        // nothing.
        if (this.pendingSet.remove(this)) {
            clear();
            this.cleanupAction.run();
        }
    }
}
