/*
 * A coroutine lambda copies a boolean from a value holder into the video player engine. The create
 * method builds a fresh instance bound to a continuation, and invoke runs its body at once. The
 * body passes TRUE or FALSE to the engine's OooOo0o.Wja3o2vx62 based on the holder's field.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import com.selvevik.sms.messages.text.messaging.chat.notification2.oo000o;

public final class Oooo extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements kotlin.jvm.functions.Function2 {
    public final com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.OooO0Oo OooOo0;

    public Oooo(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.OooO0Oo videoPlayerEngine,
            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.OooOOo0 valueHolder,
            kotlin.coroutines.Continuation continuation) {
        // The arity of 2 matches Function2, so the lambda takes a scope and a continuation.
        super(2, continuation);
        this.OooOo0 = videoPlayerEngine;
        this.OooOo0O = valueHolder;
    }

    public final com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.OooOOo0 OooOo0O;

    @Override
    public final kotlin.coroutines.Continuation create(Object obj,
            kotlin.coroutines.Continuation continuation) {
        // The engine and holder are carried into the new instance so that each run sees the same
        // objects.
        Oooo lambda = new Oooo(this.OooOo0, this.OooOo0O, continuation);
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Oooo) create((kotlinx.coroutines.CoroutineScope) obj,
                (kotlin.coroutines.Continuation) obj2))
                .invokeSuspend(kotlin.Unit.INSTANCE);
        // Unit is returned whatever invokeSuspend yields, because the body never suspends.
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // If obj is a failed Result, its exception is rethrown here before any engine call.
        kotlin.ResultKt.throwOnFailure(obj);
        oo000o videoPlayerLocal = OoooO.HISPj7KHQ7;
        // Unboxing throws NullPointerException if the holder's field is null, and a non-Boolean
        // value throws ClassCastException.
        if ((Boolean) this.OooOo0O.HISPj7KHQ7) {
            this.OooOo0.OooOo0o.Wja3o2vx62(Boolean.TRUE);
        } else {
            this.OooOo0.OooOo0o.Wja3o2vx62(Boolean.FALSE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
