package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import com.selvevik.sms.messages.text.messaging.chat.notification2.oo000o;

/**
 * A coroutine body that copies one Boolean from OooOo0O into the video player engine. It finishes
 * without suspending.
 */
public final class Oooo extends com.selvevik.sms.messages.text.messaging.chat.oO00O0o0.OooO00o
        implements com.selvevik.sms.messages.text.messaging.chat.oO0O0OOO.R7N8DF4OVS {
    public final com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.OooO0Oo OooOo0;

    public Oooo(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.OooO0Oo videoPlayerEngine,
            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.OooOOo0 valueHolder,
            com.selvevik.sms.messages.text.messaging.chat.oO0O0OoO.DxDJysLV5r continuation) {
        super(2, continuation);
        this.OooOo0 = videoPlayerEngine;
        this.OooOo0O = valueHolder;
    }

    public final com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.OooOOo0 OooOo0O;

    @Override
    public final com.selvevik.sms.messages.text.messaging.chat.oO0O0OoO.DxDJysLV5r create(Object obj,
            com.selvevik.sms.messages.text.messaging.chat.oO0O0OoO.DxDJysLV5r continuation) {
        // create builds a fresh instance holding the same engine and holder, so each run gets its
        // own continuation.
        Oooo lambda = new Oooo(this.OooOo0, this.OooOo0O, continuation);
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Oooo) create((com.selvevik.sms.messages.text.messaging.chat.notification2.OooOo0) obj,
                (com.selvevik.sms.messages.text.messaging.chat.oO0O0OoO.DxDJysLV5r) obj2))
                .invokeSuspend(com.selvevik.sms.messages.text.messaging.chat.oO0Ooo0o.OooOo0o.HISPj7KHQ7);
        return com.selvevik.sms.messages.text.messaging.chat.oO0Ooo0o.OooOo0o.HISPj7KHQ7;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.selvevik.sms.messages.text.messaging.chat.coroutine3.HISPj7KHQ7 coroutineSingletons = com.selvevik.sms.messages.text.messaging.chat.coroutine3.HISPj7KHQ7.COROUTINE_SUSPENDED;
        com.selvevik.sms.messages.text.messaging.chat.cursor.DxDJysLV5r.Oooo000(obj);
        oo000o videoPlayerLocal = OoooO.HISPj7KHQ7;
        // OooOo0O.HISPj7KHQ7 must hold a Boolean. A null value throws NullPointerException on
        // unboxing, and any other type throws ClassCastException, both before anything is written.
        if ((Boolean) this.OooOo0O.HISPj7KHQ7) {
            this.OooOo0.OooOo0o.Wja3o2vx62(Boolean.TRUE);
        } else {
            this.OooOo0.OooOo0o.Wja3o2vx62(Boolean.FALSE);
        }
        return com.selvevik.sms.messages.text.messaging.chat.oO0Ooo0o.OooOo0o.HISPj7KHQ7;
    }
}
