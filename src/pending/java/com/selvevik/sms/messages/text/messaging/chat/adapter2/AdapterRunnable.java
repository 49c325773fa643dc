/*
 * Holds an ironSource AbstractAdapter, a name and a list until run is called. Then kind picks
 * which of two static methods on c receives all three.
 */
package com.selvevik.sms.messages.text.messaging.chat.adapter2;

import com.ironsource.mediationsdk.AbstractAdapter;
import com.ironsource.mediationsdk.c;

import java.util.List;

public final class AdapterRunnable implements Runnable {
    public final int kind;
    public final AbstractAdapter adapter;
    public final String name;
    public final List list;

    /**
     * The kind argument is last here but decides the dispatch in run.
     */
    public AdapterRunnable(AbstractAdapter abstractAdapter, String str, List list, int i) {
        this.kind = i;
        this.adapter = abstractAdapter;
        this.name = str;
        this.list = list;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only 0 routes to HISPj7KHQ7; any other value, for example 1 or 7, routes to DxDJysLV5r.
        switch (this.kind) {
            case 0:
                AbstractAdapter abstractAdapter = this.adapter;
                String str = this.name;
                List list = this.list;
                c.HISPj7KHQ7(abstractAdapter, str, list);
                return;
            default:
                AbstractAdapter abstractAdapter2 = this.adapter;
                String str2 = this.name;
                List list2 = this.list;
                c.DxDJysLV5r(abstractAdapter2, str2, list2);
                return;
        }
    }
}
