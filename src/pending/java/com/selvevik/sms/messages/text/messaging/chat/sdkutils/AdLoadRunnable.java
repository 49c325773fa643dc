/*
 * Wraps a manager, an ad and a context into a Runnable that calls one of two static manager
 * methods. Mode 0 picks the first and any other mode the second, with the same three arguments in
 * both.
 */
package com.selvevik.sms.messages.text.messaging.chat.sdkutils;

import android.content.Context;

import com.applovin.impl.sdk.ad.b;
import com.applovin.impl.sdk.m;

public final class AdLoadRunnable implements Runnable {
    public final int mode;
    public final m manager;
    public final b ad;
    public final Context context;

    public AdLoadRunnable(m manager, b ad, Context context, int i) {
        this.mode = i;
        this.manager = manager;
        this.ad = ad;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                Context context = this.context;
                m.Wja3o2vx62(manager, ad, context);
                break;
            }
            default: {
                Context context = this.context;
                m.HISPj7KHQ7(manager, ad, context);
                break;
            }
        }
    }
}
