/*
 * Defers one of three static handler calls that take a stored activity, picked by the mode given
 * at construction. The work can then be posted to a thread or executor as a plain Runnable.
 */
package com.selvevik.sms.messages.text.messaging.chat.mediationtasks;

import android.app.Activity;

import com.applovin.impl.mediation.h;

public final class ActivityRunnable implements Runnable {
    public final int mode;
    public final h handler;
    public final Activity activity;

    public ActivityRunnable(h handler, Activity activity, int i) {
        this.mode = i;
        this.handler = handler;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                h.DxDJysLV5r(handler, activity);
                break;
            case 1:
                h.BsUTWEAMAI(handler, activity);
                break;
            // Every mode other than 0 and 1 lands here.
            default:
                h.OooO0OO(handler, activity);
                break;
        }
    }
}
