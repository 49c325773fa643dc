/*
 * Defers one of two MediationServiceImpl launches, chosen by which constructor built the object
 * rather than by a passed mode. The three Object fields are shared slots whose meaning depends on
 * that mode. run() casts them back to the types the matching constructor stored.
 */
package com.selvevik.sms.messages.text.messaging.chat.mediationtasks;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import com.applovin.impl.mediation.MaxAdapterParametersImpl;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.mediation.ads.a;
import com.applovin.impl.mediation.h;
import com.applovin.impl.v2;
import com.applovin.impl.z2;

public final class MediationLaunchRunnable implements Runnable {
    public final int mode;
    public final MediationServiceImpl mediationService;
    public final h handler;
    /**
     * Holds the String in mode 0 and the z2 in mode 1.
     */
    public final Object payload;
    /**
     * Holds the MaxAdapterParametersImpl in mode 0 and the ViewGroup in mode 1.
     */
    public final Object options;
    /**
     * Holds the v2 in mode 0 and the Lifecycle in mode 1.
     */
    public final Object secondary;
    public final Activity activity;
    public final a.a_2 callback;

    public MediationLaunchRunnable(MediationServiceImpl mediationServiceImpl, h handler, String str, MaxAdapterParametersImpl maxAdapterParametersImpl, v2 wrapper, Activity activity, a.a_2 callback) {
        // Fixed to 0, so run() takes the branch that casts payload to String and options to
        // MaxAdapterParametersImpl.
        this.mode = 0;
        this.mediationService = mediationServiceImpl;
        this.handler = handler;
        this.payload = str;
        this.options = maxAdapterParametersImpl;
        this.secondary = wrapper;
        this.activity = activity;
        this.callback = callback;
    }

    public MediationLaunchRunnable(MediationServiceImpl mediationServiceImpl, z2 adView, h handler, ViewGroup viewGroup, Lifecycle lifecycle, Activity activity, a.a_2 callback) {
        // Fixed to 1, which reaches the default branch. The casts there must stay in step with the
        // types this constructor stores, or run() throws ClassCastException.
        this.mode = 1;
        this.mediationService = mediationServiceImpl;
        this.payload = adView;
        this.handler = handler;
        this.options = viewGroup;
        this.secondary = lifecycle;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                h currentHandler = handler;
                v2 wrapper = (v2) secondary;
                MediationServiceImpl.DxDJysLV5r(mediationService, currentHandler, (String) payload, (MaxAdapterParametersImpl) options, wrapper, activity, callback);
                break;
            default:
                ViewGroup group = (ViewGroup) options;
                Lifecycle lifecycle = (Lifecycle) secondary;
                MediationServiceImpl.R7N8DF4OVS(mediationService, (z2) payload, handler, group, lifecycle, activity, callback);
                break;
        }
    }
}
