/*
 * Forwards a view tree's pre-draw callback to one of three handlers by kind and returns the
 * handler's answer; for OnPreDrawListener, false cancels the current drawing pass, so the handler
 * decides whether the frame proceeds.
 */
package com.selvevik.sms.messages.text.messaging.chat.listeners2;

import android.view.ViewTreeObserver;

import com.applovin.impl.c5;
import com.inmobi.media.D3;
import com.selvevik.sms.messages.text.messaging.chat.drawing.PreDrawWatcher;

public final class PreDrawDispatcher implements ViewTreeObserver.OnPreDrawListener {
    public final int kind;
    public final Object target;

    public PreDrawDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                return c5.Wja3o2vx62((c5) obj);
            case 1:
                return D3.a((D3) obj);
            // Kind 2 and any other value go to PreDrawWatcher.
            default:
                return PreDrawWatcher.handlePreDraw((PreDrawWatcher) obj);
        }
    }
}
