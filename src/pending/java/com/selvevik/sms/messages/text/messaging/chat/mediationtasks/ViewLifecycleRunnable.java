/*
 * Defers a handler call that needs a container view, a lifecycle and an activity. Mode 0 selects
 * one static handler method and every other mode selects the second, both getting the same four
 * stored arguments.
 */
package com.selvevik.sms.messages.text.messaging.chat.mediationtasks;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import com.applovin.impl.mediation.h;

public final class ViewLifecycleRunnable implements Runnable {
    public final int mode;
    public final h handler;
    public final ViewGroup container;
    public final Lifecycle lifecycle;
    public final Activity activity;

    public ViewLifecycleRunnable(h handler, ViewGroup viewGroup, Lifecycle lifecycle, Activity activity, int i) {
        this.mode = i;
        this.handler = handler;
        this.container = viewGroup;
        this.lifecycle = lifecycle;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                h.R7N8DF4OVS(handler, container, lifecycle, activity);
                break;
            // Any nonzero mode, including values never passed by callers, still runs this call.
            default:
                h.HISPj7KHQ7(handler, container, lifecycle, activity);
                break;
        }
    }
}
