/*
 * Holds four untyped arguments, a flag and a kind, and on run() casts the arguments to what one of
 * two static SDK methods takes, then calls it. Kind 0 goes to the MaxFullscreenAdImpl.b method,
 * and every other kind goes to com.inmobi.media.z2.a.
 */
package com.selvevik.sms.messages.text.messaging.chat.tasks2;

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.z2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.inmobi.media.F5;
import com.inmobi.media.b2;

import java.util.Map;

// Runs one of two SDK callbacks with the stored arguments, chosen by kind.
public final class CallbackTask implements Runnable {
    public final int kind;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final boolean flag;

    /**
     * The caller must put each argument in the slot that run() casts it from for the chosen kind,
     * or run() throws ClassCastException when it runs.
     */
    public CallbackTask(int kind, Object arg1, Object arg2, Object arg3, Object arg4, boolean flag) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.flag = flag;
        this.arg3 = arg3;
        this.arg4 = arg4;
    }

    @Override
    public final void run() {
        switch(this.kind) {
            case 0:
                MaxAd ad = (MaxAd)this.arg2;
                boolean adFlag = this.flag;
                MaxFullscreenAdImpl.b.R7N8DF4OVS((MaxFullscreenAdImpl.b)this.arg1, ad, adFlag, (z2)this.arg3, (MaxError)this.arg4);
                break;
            case 1:
            // Kind 1 and any kind not listed share this branch, so arg1 must be a String and arg2
            // a Map.
            default:
                F5 f5Arg = (F5)this.arg3;
                b2 b2Arg = (b2)this.arg4;
                com.inmobi.media.z2.a((String)this.arg1, (Map)this.arg2, this.flag, f5Arg, b2Arg);
        }

    }
}
