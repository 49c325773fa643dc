/*
 * Defers a CrashlyticsCore call that takes the stored core and two strings, packaged as a
 * Runnable. Mode 0 calls cWbN6pumKk, while mode 1 and any value other than 0 call OooO0O0, because
 * the switch has no default branch.
 */
package com.selvevik.sms.messages.text.messaging.chat.crashcore;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

public final class CoreStringsTask
implements Runnable {
    public final int mode;
    public final CrashlyticsCore core;
    public final String firstText;
    public final String secondText;

    public CoreStringsTask(CrashlyticsCore crashlyticsCore, String string2, String string3, int n) {
        this.mode = n;
        this.core = crashlyticsCore;
        this.firstText = string2;
        this.secondText = string3;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                // The early return below keeps mode 0 from also running the call after the switch;
                // both calls pass firstText before secondText.
                String string2 = this.secondText;
                CrashlyticsCore.cWbN6pumKk(this.core, this.firstText, string2);
                return;
            }
            // every other mode leaves the switch and runs the call below
            case 1: 
        }
        String string3 = this.secondText;
        CrashlyticsCore.OooO0O0(this.core, this.firstText, string3);
    }
}
