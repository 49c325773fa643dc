/*
 * Two-argument suspend lambda bound to a renderer that forwards a viewability flag to the page.
 * invoke unboxes the Boolean argument, and create stores that flag in a fresh instance.
 * invokeSuspend then sends a mraidbridge.setIsViewable script call through the renderer's view.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid;

import com.selvevik.sms.messages.text.messaging.chat.ads4.Ooooo00;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class SetViewableLambda extends SuspendLambda implements Function2 {
    public boolean isViewable;
    public final MraidRenderer renderer;

    public SetViewableLambda(MraidRenderer mraidRenderer, Continuation completion) {
        super(2, completion);
        this.renderer = mraidRenderer;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        SetViewableLambda setViewableLambda = new SetViewableLambda(this.renderer, completion);
        setViewableLambda.isViewable = ((Boolean) obj).booleanValue();
        return setViewableLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Boolean; a null or any other type throws when it is cast or
        // unboxed.
        SetViewableLambda setViewableLambda = (SetViewableLambda) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2);
        setViewableLambda.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        boolean z = this.isViewable;
        Ooooo00 holder = this.renderer.view;
        // Concatenating a boolean into a string gives a bare literal, so for example true produces
        // mraidbridge.setIsViewable(true).
        holder.BsUTWEAMAI("mraidbridge.setIsViewable(" + z + ")");
        return Unit.INSTANCE;
    }
}
