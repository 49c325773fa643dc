/*
 * Wraps a TransportManager as a Runnable so one of two static TransportManager routines can be
 * queued on an executor, chosen by the index fixed at construction.
 */
package com.selvevik.sms.messages.text.messaging.chat.transport;

import com.google.firebase.perf.transport.TransportManager;

public final class TransportManagerTask implements Runnable
{
    public final int index;
    public final TransportManager manager;
    
    public TransportManagerTask(final TransportManager manager, final int index) {
        this.index = index;
        this.manager = manager;
    }
    
    @Override
    public final void run() {
        final int index = this.index;
        final TransportManager manager = this.manager;
        // Index 0 runs its own routine; any other value, such as 1, runs the default one.
        switch (index) {
            default: {
                TransportManager.HISPj7KHQ7(manager);
                break;
            }
            case 0: {
                TransportManager.BsUTWEAMAI(manager);
                break;
            }
        }
    }
}
