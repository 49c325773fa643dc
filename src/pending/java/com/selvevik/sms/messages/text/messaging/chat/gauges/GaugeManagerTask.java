/*
 * Captures a GaugeManager with a session id and an ApplicationProcessState so a gauge routine can
 * run later, on another thread, with the values fixed at construction. Index 0 runs one static
 * GaugeManager routine and any other index runs the other.
 */
package com.selvevik.sms.messages.text.messaging.chat.gauges;

import com.google.firebase.perf.session.gauges.GaugeManager;
import com.google.firebase.perf.v1.ApplicationProcessState;

public final class GaugeManagerTask implements Runnable
{
    public final int index;
    public final GaugeManager manager;
    public final String sessionId;
    public final ApplicationProcessState state;
    
    public GaugeManagerTask(final GaugeManager manager, final String sessionId, final ApplicationProcessState state, final int index) {
        this.index = index;
        this.manager = manager;
        this.sessionId = sessionId;
        this.state = state;
    }
    
    @Override
    public final void run() {
        // Both branches receive the same three values; only the index decides the routine.
        switch (this.index) {
            default: {
                GaugeManager.HISPj7KHQ7(this.manager, this.sessionId, this.state);
                break;
            }
            case 0: {
                GaugeManager.DxDJysLV5r(this.manager, this.sessionId, this.state);
                break;
            }
        }
    }
}
