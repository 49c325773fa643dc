/*
 * Wraps a deferred CrashlyticsCore call as a Runnable, capturing the core, a long and a string so
 * they can be handed to a static method later, on whatever thread runs the task. Mode 0 calls
 * BsUTWEAMAI and any other mode calls HISPj7KHQ7, with the same three arguments in the same order.
 */
package com.selvevik.sms.messages.text.messaging.chat.crashcore;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

public final class CoreLongStringTask
implements Runnable {
    public final int mode;
    public final CrashlyticsCore core;
    public final long timestamp;
    public final String text;

    public CoreLongStringTask(CrashlyticsCore crashlyticsCore, long l, String string2, int n) {
        this.mode = n;
        this.core = crashlyticsCore;
        this.timestamp = l;
        this.text = string2;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                String string2 = this.text;
                CrashlyticsCore.BsUTWEAMAI(this.core, this.timestamp, string2);
                return;
            }
            // every other mode leaves the switch and runs the call below
            case 1: 
        }
        String string3 = this.text;
        CrashlyticsCore.HISPj7KHQ7(this.core, this.timestamp, string3);
    }
}
