/*
 * Packages a MemoryGaugeCollector and a Timer as a Runnable so a collector routine can be
 * scheduled; index 0 selects one static routine and every other index the other, both receiving
 * the same collector and timer.
 */
package com.selvevik.sms.messages.text.messaging.chat.gauges;

import com.google.firebase.perf.session.gauges.MemoryGaugeCollector;
import com.google.firebase.perf.util.Timer;

public final class MemoryGaugeCollectorTask implements Runnable
{
    public final MemoryGaugeCollector collector;
    public final int index;
    public final Timer timer;
    
    public MemoryGaugeCollectorTask(final MemoryGaugeCollector collector, final Timer timer, final int index) {
        this.index = index;
        this.collector = collector;
        this.timer = timer;
    }
    
    @Override
    public final void run() {
        // The default branch covers every index except 0, so values such as 1 or -1 behave alike.
        switch (this.index) {
            default: {
                MemoryGaugeCollector.Wja3o2vx62(this.collector, this.timer);
                break;
            }
            case 0: {
                MemoryGaugeCollector.HISPj7KHQ7(this.collector, this.timer);
                break;
            }
        }
    }
}
