/*
 * Implements the d.b callback that receives an Activity and forwards it, with the stored n, i2 and
 * k objects, to one of two static calls on p. Kind 0 casts the activity to
 * MaxDebuggerAdUnitDetailActivity and every other kind to MaxDebuggerWaterfallSegmentsActivity, so
 * a callback delivered to the other screen throws ClassCastException.
 */
package com.selvevik.sms.messages.text.messaging.chat.listeners2;

import android.app.Activity;

import com.applovin.impl.d;
import com.applovin.impl.i2;
import com.applovin.impl.n;
import com.applovin.impl.p;
import com.applovin.impl.sdk.k;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.applovin.mediation.MaxDebuggerWaterfallSegmentsActivity;

public final class ActivityCallback implements d.b {
    public final int kind;
    public final i2 item;
    public final n source;
    public final k sdk;

    /**
     * Parameter order differs from field order: the n source comes first and the kind last.
     */
    public ActivityCallback(n nVar, i2 i2Var, k kVar, int i) {
        this.kind = i;
        this.source = nVar;
        this.item = i2Var;
        this.sdk = kVar;
    }

    @Override // com.applovin.impl.d.b
    public final void a(Activity activity) {
        int i = this.kind;
        i2 i2Var = this.item;
        k kVar = this.sdk;
        n nVar = this.source;
        switch (i) {
            case 0:
                p.HISPj7KHQ7(nVar, i2Var, kVar, (MaxDebuggerAdUnitDetailActivity) activity);
                return;
            default:
                p.eyd3OXAZgV(nVar, i2Var, kVar, (MaxDebuggerWaterfallSegmentsActivity) activity);
                return;
        }
    }
}
