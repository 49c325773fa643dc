/*
 * Tells the page whether the ad is viewable, as one coroutine step. invoke unboxes the Boolean
 * argument, create stores it in a fresh instance bound to the same state owner, and invokeSuspend
 * builds a setIsViewable call and sends it through the bridge's evaluate. Nothing suspends, so
 * each call returns Unit in one pass.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.creative.mraid;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.holder.MraidStateOwner;
import kotlin.ResultKt;
import kotlin.Unit;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.bridge.MraidBridge;

public final class ViewabilityUpdater extends SuspendLambda implements Function2 {
    public boolean viewable;
    public final MraidStateOwner holder;

    public ViewabilityUpdater(MraidStateOwner holder, Continuation completion) {
        super(2, completion);
        this.holder = holder;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ViewabilityUpdater updater = new ViewabilityUpdater(this.holder, completion);
        updater.viewable = (Boolean) value;
        return updater;
    }

    /**
     * invoke unboxes its argument first, so a null value throws NullPointerException before any
     * instance is created.
     */
    @Override
    public final Object invoke(Object value, Object completion) {
        ((Boolean) value).booleanValue();
        return ((ViewabilityUpdater) this.create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        boolean isViewable = this.viewable;
        MraidBridge bridge = (MraidBridge) this.holder.bridge;
        // Java writes the boolean as true or false, so for example a viewable ad gives the script
        // mraidbridge.setIsViewable(true).
        String script = "mraidbridge.setIsViewable(" + isViewable + ")";
        bridge.evaluate(script);
        return Unit.INSTANCE;
    }
}
