package com.selvevik.sms.messages.text.messaging.chat.listeners2;

import android.app.Activity;

import com.applovin.impl.d;
import com.applovin.impl.n;
import com.applovin.impl.q;
import com.applovin.impl.sdk.k;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.applovin.mediation.MaxDebuggerAdUnitWaterfallsListActivity;

/**
 * Receives an Activity through d.b and forwards it to q, together with the stored n and k
 * instances.
 */
public final class DebuggerActivityCallback implements d.b {
    public final int kind;
    public final n controller;
    public final k sdk;

    public DebuggerActivityCallback(n nVar, k kVar, int i) {
        this.kind = i;
        this.controller = nVar;
        this.sdk = kVar;
    }

    @Override // com.applovin.impl.d.b
    public final void a(Activity activity) {
        // Kind 0 expects a MaxDebuggerAdUnitDetailActivity, and any other kind expects a
        // MaxDebuggerAdUnitWaterfallsListActivity. The activity delivered must match the kind
        // fixed at construction, or the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                q.HISPj7KHQ7(this.controller, this.sdk, (MaxDebuggerAdUnitDetailActivity) activity);
                return;
            default:
                q.Wja3o2vx62(this.controller, this.sdk, (MaxDebuggerAdUnitWaterfallsListActivity) activity);
                return;
        }
    }
}
