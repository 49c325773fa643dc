/*
 * Two-argument suspend lambda bound to a renderer. invoke casts its first argument to
 * MraidViewHolder and binds it into a fresh instance through create, then runs invokeSuspend on
 * that instance. invokeSuspend passes the holder's value to the renderer's view through
 * eyd3OXAZgV.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class SetStateLambda extends SuspendLambda implements Function2 {
    public Object value;
    public final MraidRenderer renderer;

    public SetStateLambda(MraidRenderer mraidRenderer, Continuation completion) {
        super(2, completion);
        this.renderer = mraidRenderer;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        SetStateLambda setStateLambda = new SetStateLambda(this.renderer, completion);
        setStateLambda.value = obj;
        return setStateLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetStateLambda setStateLambda = (SetStateLambda) create((MraidViewHolder) obj, (Continuation) obj2);
        setStateLambda.invokeSuspend(Unit.INSTANCE);
        // invokeSuspend here finishes without suspending, so its result is dropped and Unit is
        // returned directly.
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        MraidViewHolder holder = (MraidViewHolder) this.value;
        this.renderer.view.eyd3OXAZgV(holder.value);
        return Unit.INSTANCE;
    }
}
