/*
 * Defers a CrashlyticsCore call that takes the stored core and SettingsProvider, to be run later
 * as a Runnable. Mode 0 calls OooO00o; every other value, such as 1, takes the default branch and
 * calls R7N8DF4OVS, then returns at once so the mode 0 call never also runs.
 */
package com.selvevik.sms.messages.text.messaging.chat.crashcore;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.settings.SettingsProvider;

public final class CoreSettingsTask
implements Runnable {
    public final int mode;
    public final CrashlyticsCore core;
    public final SettingsProvider settingsProvider;

    public CoreSettingsTask(CrashlyticsCore crashlyticsCore, SettingsProvider settingsProvider, int n) {
        this.mode = n;
        this.core = crashlyticsCore;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            default: {
                CrashlyticsCore.R7N8DF4OVS(this.core, this.settingsProvider);
                return;
            }
            // mode 0 leaves the switch and runs the call below
            case 0: 
        }
        CrashlyticsCore.OooO00o(this.core, this.settingsProvider);
    }
}
