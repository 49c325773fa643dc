package com.selvevik.sms.messages.text.messaging.chat.adlisteners;

import com.selrabex.common.utilities.ads.NativeAdListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A native ad preload's listener: stream is the result callback (a Function1) and transport the
 * impression callback (a Function0). R8 had merged a gRPC transport observer into this class; that
 * role is left out with its library internals, which nothing here creates.
 */
public final class TransportListener implements NativeAdListener {
    public final Object stream;

    public final Object transport;

    public boolean shutdown = false;

    // Native ad listener form: stream holds the load result callback, transport the impression callback
    public TransportListener(Function0 function0, Function1 function1, boolean z) {
        this.stream = function1;
        // In this form the flag gates the impression callback instead of tracking shutdown.
        this.shutdown = z;
        this.transport = function0;
    }

    /**
     * Load reports 1 to the result callback. No-internet, disable, ad-free, load failure,
     * exception and missing ID all report 2. Closed, click, opened and expired report nothing.
     */
    @Override
    public void onAdLoad() {
        ((Function1) stream).invoke( 1);
    }

    @Override
    public void onAdClosed() {

    }

    @Override
    public void onAdClick() {

    }

    @Override
    public void onAdOpened() {

    }

    @Override
    public void onAdNoInternet() {
        ((Function1) stream).invoke( 2);
    }

    @Override
    public void onAdDisable() {
        ((Function1) stream).invoke( 2);
    }

    @Override
    public void onAdFree() {
        ((Function1) stream).invoke( 2);
    }

    @Override
    public void onAdFailToLoad() {
        ((Function1) stream).invoke( 2);
    }

    @Override
    public void onAdException() {
        ((Function1) stream).invoke( 2);
    }

    @Override
    public void onAdNoIDFound() {
        ((Function1) stream).invoke( 2);
    }

    @Override
    public void onAdObjectExpired() {

    }

    @Override
    public void onAdImpression(Boolean z) {
        // Runs the impression callback only when z equals Boolean.TRUE and the constructor flag
        // was true.
        if (Intrinsics.areEqual( z,  Boolean.TRUE) && this.shutdown) {
            ((Function0) transport).invoke();
        }
    }
}
