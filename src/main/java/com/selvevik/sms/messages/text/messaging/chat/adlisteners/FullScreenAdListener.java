/*
 * Bridges the ad library's full-screen load and show listener interfaces to one no-argument
 * callback. The callback runs on success (load, dismissal) and on the failure events alike, so a
 * caller learns only that loading or showing has finished, not whether it succeeded. Click,
 * impression, show and expiry are ignored, so the callback does not fire for those.
 */
package com.selvevik.sms.messages.text.messaging.chat.adlisteners;

import com.selrabex.common.utilities.ads.FullScreenLoadListener;
import com.selrabex.common.utilities.ads.FullScreenShowListener;

import kotlin.jvm.functions.Function0;

public final class FullScreenAdListener implements FullScreenLoadListener, FullScreenShowListener {
    /**
     * Can run more than once for one ad, for example after onAdLoad and again after onAdDismissed.
     */
    public final Function0 eventCallback;
    // Variant index set by the creator; both variants act alike
    public final int type;

    public FullScreenAdListener(Function0 eventCallback, int type) {
        this.type = type;
        this.eventCallback = eventCallback;
    }

    @Override
    public void onAdClick() {
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdLoad() {
        this.eventCallback.invoke();
    }

    @Override
    public void onAdFailToLoad() {
        this.eventCallback.invoke();
    }

    @Override
    public void onAdObjectExpired() {
    }

    @Override
    public void onAdDismissed() {
        this.eventCallback.invoke();
    }

    @Override
    public void onAdShow() {
    }

    @Override
    public void onAdFailToShow() {
        this.eventCallback.invoke();
    }

    @Override
    public void onAdNoIDFound() {
        this.eventCallback.invoke();
    }

    @Override
    public void onAdNoInternet() {
        // Both branches make the same call, so the value of type does not change the outcome here
        // or in the three methods below.
        switch (this.type) {
            case 0:
                this.eventCallback.invoke();
                break;
            default:
                this.eventCallback.invoke();
                break;
        }
    }

    @Override
    public void onAdException() {
        switch (this.type) {
            case 0:
                this.eventCallback.invoke();
                break;
            default:
                this.eventCallback.invoke();
                break;
        }
    }

    @Override
    public void onAdFree() {
        switch (this.type) {
            case 0:
                this.eventCallback.invoke();
                break;
            default:
                this.eventCallback.invoke();
                break;
        }
    }

    @Override
    public void onAdDisable() {
        switch (this.type) {
            case 0:
                this.eventCallback.invoke();
                break;
            default:
                this.eventCallback.invoke();
                break;
        }
    }
}
