/*
 * Packs a handler, adapter response parameters and an activity into a Runnable. run() hands all
 * three to one of four static handler methods chosen by the mode. Because every field is final,
 * each run uses the same arguments.
 */
package com.selvevik.sms.messages.text.messaging.chat.mediationtasks;

import android.app.Activity;

import com.applovin.impl.mediation.h;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;

public final class AdapterResponseRunnable implements Runnable {
    public final int mode;
    public final h handler;
    public final MaxAdapterResponseParameters parameters;
    public final Activity activity;

    public AdapterResponseRunnable(h handler, MaxAdapterResponseParameters maxAdapterResponseParameters, Activity activity, int i) {
        this.mode = i;
        this.handler = handler;
        this.parameters = maxAdapterResponseParameters;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                h.OooO0o(handler, parameters, activity);
                break;
            case 1:
                h.OooO00o(handler, parameters, activity);
                break;
            case 2:
                h.Wja3o2vx62(handler, parameters, activity);
                break;
            // Mode 3 and any value outside 0 to 2 reach this branch.
            default:
                h.OooO0O0(handler, parameters, activity);
                break;
        }
    }
}
