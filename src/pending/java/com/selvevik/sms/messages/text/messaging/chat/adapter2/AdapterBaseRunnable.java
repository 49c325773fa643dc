/*
 * Captures an ironSource adapter, a name and a list so that a later call can run on another thread
 * or queue. When run, it passes all three to one of two static methods on c, chosen by kind.
 */
package com.selvevik.sms.messages.text.messaging.chat.adapter2;

import com.ironsource.mediationsdk.adunit.adapter.internal.AdapterBaseInterface;
import com.ironsource.mediationsdk.c;

import java.util.List;

public final class AdapterBaseRunnable implements Runnable {
    public final int kind;
    public final AdapterBaseInterface adapter;
    public final String name;
    public final List list;

    /**
     * kind comes last in the argument list but is the field that picks the branch in run.
     */
    public AdapterBaseRunnable(AdapterBaseInterface adapterBaseInterface, String str, List list, int i) {
        this.kind = i;
        this.adapter = adapterBaseInterface;
        this.name = str;
        this.list = list;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only 0 selects eyd3OXAZgV; every other kind, for example 1 or -3, falls through to
        // Wja3o2vx62.
        switch (this.kind) {
            case 0:
                AdapterBaseInterface adapterBaseInterface = this.adapter;
                String str = this.name;
                List list = this.list;
                c.eyd3OXAZgV(adapterBaseInterface, str, list);
                return;
            default:
                AdapterBaseInterface adapterBaseInterface2 = this.adapter;
                String str2 = this.name;
                List list2 = this.list;
                c.Wja3o2vx62(adapterBaseInterface2, str2, list2);
                return;
        }
    }
}
