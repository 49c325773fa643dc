/*
 * Supplies one object that can stand in as a full-screen ad show and load listener, zoom marker,
 * news callback, news load listener and plan click listener at the same time. Every callback it
 * implements returns without side effects, so registering it anywhere simply absorbs the events.
 * Its only state is an int mode fixed in the constructor. There is no shared mutable state and no
 * required order of calls, so callbacks may arrive in any sequence.
 */
package com.selvevik.sms.messages.text.messaging.chat.base;

import com.selrabex.common.utilities.ads.FullScreenLoadListener;
import com.selrabex.common.utilities.ads.FullScreenShowListener;
import com.selvevik.sms.messages.text.messaging.chat.imagefragment.NewsLoadListener;
import com.selvevik.sms.messages.text.messaging.chat.newsui.NewsCallback;
import com.selvevik.sms.messages.text.messaging.chat.animation.ZoomMarkerInterface;
import com.selvevik.sms.messages.text.messaging.chat.paywall2.PlanClickListener;

/**
 * Implements many callback interfaces at once; most callbacks do nothing. The app's roles are here
 * (full-screen ad, news, zoom and plan listeners); the library roles of this R8 group are in
 * the PlatformAdapter LibraryCases file, which stays out of the build (README).
 */
public final class PlatformAdapter implements FullScreenShowListener, FullScreenLoadListener, ZoomMarkerInterface, NewsCallback, NewsLoadListener, PlanClickListener {

    public final int scaleMode;

    /**
     * Any int is accepted without a range check, and the final field keeps it from changing
     * afterwards.
     */
    public PlatformAdapter(int scaleMode) {
        this.scaleMode = scaleMode;
    }

    private void reserved1() {
    }

    private void reserved2(String value) {
    }

    private void reserved3(String value) {
    }

    private void reserved4() {
    }

    private void reserved5() {
    }

    private void reserved6() {
    }

    private void reserved7() {
    }

    private void reserved8() {
    }

    private void reserved9() {
    }

    private void reserved10() {
    }

    private void reserved11() {
    }

    private void reserved12() {
    }

    private void reserved13() {
    }

    private void reserved14() {
    }

    private void reserved15() {
    }

    private void reserved16() {
    }

    private void reserved17() {
    }

    private void reserved18() {
    }

    private void reserved19() {
    }

    private void reserved20() {
    }

    private void reserved21() {
    }

    private void reserved22() {
    }

    private void reserved23() {
    }

    private void reserved24() {
    }

    private void reserved25() {
    }

    private void reserved26() {
    }

    private void reserved27() {
    }

    private void reserved28() {
    }

    private void reserved29() {
    }

    private void reserved30() {
    }

    private void reserved31() {
    }

    private void reserved32() {
    }

    private void reserved33() {
    }

    private void reserved34() {
    }

    /**
     * The selected string is ignored and never dereferenced, so null passes without error.
     */
    @Override
    public final void onQuerySelected(String str) {
        int mode = this.scaleMode;
    }

    /**
     * Data-ready notifications are absorbed with no effect.
     */
    @Override
    public final void onDataReady() {
    }

    /**
     * Impression and click events are accepted and dropped; nothing is counted or stored.
     */
    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdClick() {
    }

    /**
     * Disable, dismiss, exception, load and show events from here down all end with no effect, so
     * the outcome of the ad flow cannot be observed through this object.
     */
    @Override
    public final void onAdDisable() {
        int mode = this.scaleMode;
    }

    @Override
    public final void onAdDismissed() {
    }

    @Override
    public final void onAdException() {
        int mode = this.scaleMode;
    }

    @Override
    public final void onAdFailToLoad() {
        int mode = this.scaleMode;
    }

    @Override
    public final void onAdFailToShow() {
    }

    @Override
    public final void onAdFree() {
        int mode = this.scaleMode;
    }

    @Override
    public final void onAdLoad() {
        int mode = this.scaleMode;
    }

    @Override
    public final void onAdNoIDFound() {
        int mode = this.scaleMode;
    }

    @Override
    public final void onAdNoInternet() {
        int mode = this.scaleMode;
    }

    @Override
    public final void onAdObjectExpired() {
    }

    @Override
    public final void onAdShow() {
    }

}
