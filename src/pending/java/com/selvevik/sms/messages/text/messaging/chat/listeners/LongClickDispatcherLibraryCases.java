package com.selvevik.sms.messages.text.messaging.chat.listeners;

import android.view.View;

import com.applovin.impl.adview.b;

/**
 * Kind 0 of the R8 group LongClickDispatcher: AppLovin's ad view long click. Nothing in the app
 * creates it, so this piece stays out of the build (README, "Classes that stay out");
 * LongClickDispatcher keeps the app's long clicks.
 */
public final class LongClickDispatcherLibraryCases implements View.OnLongClickListener {
    public final int kind;
    public final Object target;

    public LongClickDispatcherLibraryCases(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View it) {
        switch (this.kind) {
            case 0:
                return b.HISPj7KHQ7((b) this.target, it);
            default:
                return false;
        }
    }
}
