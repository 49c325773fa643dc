/*
 * Runs one show event on the callback, choosing the method from eventType and passing the ad unit
 * id read from the ad at run time.
 */
package com.moloco.sdk.internal.unity_bridge.internal;

import com.moloco.sdk.internal.unity_bridge.MolocoUnityShowCallback;
import com.moloco.sdk.publisher.MolocoAd;

public final class ShowCallbackRunnable implements Runnable {
    public final int eventType;
    public final MolocoUnityShowCallback callback;
    public final MolocoAd ad;


    public ShowCallbackRunnable(MolocoUnityShowCallback callback, MolocoAd ad,  int eventType) {
        this.eventType = eventType;
        this.callback = callback;
        this.ad = ad;
    }

    @Override
    public final void run() {
        // 0 = hidden, 1 = clicked, anything else = shown.
        switch(this.eventType) {
            case 0: {
                // The id is looked up only now, on the thread running the task; the constructor
                // does not check ad, so a null ad fails here.
                String adUnitId = this.ad.getAdUnitId();
                this.callback.onAdHidden(adUnitId);

                return;
            }
            case 1: {
                String adUnitId = this.ad.getAdUnitId();
                this.callback.onAdClicked(adUnitId);
                return;
            }
            // Any code other than 0 or 1 lands here, so both the 2 sent for a shown ad and any
            // unknown code report onAdShowSuccess.
            default:
                String adUnitId = this.ad.getAdUnitId();
                this.callback.onAdShowSuccess(adUnitId);

        }
    }
}
