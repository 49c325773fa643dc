package com.selvevik.sms.messages.text.messaging.chat.tracking;

import android.content.Context;

import com.google.android.gms.ads.AdView;
import com.selvevik.sms.messages.text.messaging.chat.banner.PaidEventHandler;

import kotlin.jvm.functions.Function0;

/** Static helpers that several parts call under this name; the ad module's: paid events of a loaded banner. */
public final class AdLoadTracker {
    private AdLoadTracker() {
    }

    /** A banner that has loaded reports its paid events under its analytics name (event type 0). */
    public static void trackAdLoaded(Context context, String analyticsName, AdView adView, Function0 afterReport) {
        adView.setOnPaidEventListener(new PaidEventHandler(analyticsName, context, adView, afterReport, 0));
    }
}
