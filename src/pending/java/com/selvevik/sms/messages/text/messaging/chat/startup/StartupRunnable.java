/*
 * Wraps an AppStartTrace so that a chosen static AppStartTrace method can run later, for example
 * when posted to a handler. kind selects one of four methods, and each receives only the captured
 * trace.
 */
package com.selvevik.sms.messages.text.messaging.chat.startup;

import com.google.firebase.perf.metrics.AppStartTrace;

public final class StartupRunnable implements Runnable {
    public final int kind;
    public final AppStartTrace trace;

    public StartupRunnable(AppStartTrace appStartTrace, int i) {
        this.kind = i;
        this.trace = appStartTrace;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        AppStartTrace appStartTrace = this.trace;
        // kind values 0, 1 and 2 each have their own case; any other value, including negatives,
        // runs Wja3o2vx62.
        switch (i) {
            case 0:
                AppStartTrace.BsUTWEAMAI(appStartTrace);
                return;
            case 1:
                AppStartTrace.eyd3OXAZgV(appStartTrace);
                return;
            case 2:
                AppStartTrace.DxDJysLV5r(appStartTrace);
                return;
            default:
                AppStartTrace.Wja3o2vx62(appStartTrace);
                return;
        }
    }
}
