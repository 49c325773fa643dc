/*
 * Coroutine body for the success path, the counterpart of OooOOOO. It sets OooOOo's OooOooO flag
 * to true and builds an ad-info object from OooOOo's OooOo0O, the bid's Wja3o2vx62 value as a
 * Float and its BsUTWEAMAI. It then hands that object and an optional native layout to the OooOo00
 * callback's eyd3OXAZgV. It never suspends, so it finishes in one step.
 */
package com.moloco.sdk.internal.publisher;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import com.moloco.sdk.publisher.MolocoAd;
import com.moloco.sdk.publisher.MolocoAdKt;

public final class OooOOO extends SuspendLambda implements Function2 {
    public final com.moloco.sdk.internal.ortb.model.OyIbF7L6XB OooOo0o_2;
    public final OooOo00 OooOo0O;
    public final OooOOo OooOo0;

    public OooOOO(OooOOo oooOOo, OooOo00 oooOo00, com.moloco.sdk.internal.ortb.model.OyIbF7L6XB bid, Continuation continuation) {
        super(2, continuation);
        this.OooOo0 = oooOOo;
        this.OooOo0O = oooOo00;
        this.OooOo0o_2 = bid;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the three captured values into a fresh instance, so each launch runs on its own
        // continuation.
        return new OooOOO(this.OooOo0, this.OooOo0O, this.OooOo0o_2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        OooOOO ooo = (OooOOO) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body always returns Unit.INSTANCE, so invoke returns Unit once the body has run.
        ooo.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.moloco.sdk.internal.ortb.model.OyIbF7L6XB adBidLoadBid;
        com.moloco.sdk.internal.ortb.model.OooO0O0 ortbNativeBundle;
        com.moloco.sdk.internal.ortb.model.Oooo0o0 adLoadNativeLayout;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        OooOOo oooOOo = this.OooOo0;
        // The flag is set before the callback fires, so the callback already sees it as true.
        oooOOo.OooOooO = true;
        MolocoAd adInfo = MolocoAdKt.createAdInfo(oooOOo.OooOo0O, new Float(this.OooOo0o_2.Wja3o2vx62), this.OooOo0o_2.BsUTWEAMAI);
        // The layout comes from OooOOo.HISPj7KHQ7 with OooOOo's Oooo000, not from the captured
        // bid.
        adBidLoadBid = OooOOo.HISPj7KHQ7(oooOOo, oooOOo.Oooo000);
        // A null at either link gives a null layout, so the callback has to accept null as its
        // second argument.
        if (adBidLoadBid == null || (ortbNativeBundle = adBidLoadBid.DxDJysLV5r) == null) {
            adLoadNativeLayout = null;
        } else {
            adLoadNativeLayout = ortbNativeBundle.DxDJysLV5r;
        }
        this.OooOo0O.eyd3OXAZgV(adInfo, adLoadNativeLayout);
        return Unit.INSTANCE;
    }
}
