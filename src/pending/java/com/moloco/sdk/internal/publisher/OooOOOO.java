/*
 * Coroutine body for the failure path, the counterpart of OooOOO. It clears OooOOo's OooOooO flag
 * and wraps the captured renderer error into an AD_LOAD_FAILED error through
 * com.moloco.sdk.internal.OooOOOO.HISPj7KHQ7, using OooOOo's OooOo0O. It then passes that error
 * and an optional native layout to the OooOo00 callback's HISPj7KHQ7, finishing in one step
 * without suspending.
 */
package com.moloco.sdk.internal.publisher;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import com.moloco.sdk.publisher.MolocoAdError;

public final class OooOOOO extends SuspendLambda implements Function2 {
    public final com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.eyd3OXAZgV OooOo0o_2;
    public final OooOo00 OooOo0O;
    public final OooOOo OooOo0;

    public OooOOOO(OooOOo oooOOo, OooOo00 oooOo00, com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.eyd3OXAZgV error, Continuation continuation) {
        super(2, continuation);
        this.OooOo0 = oooOOo;
        this.OooOo0O = oooOo00;
        this.OooOo0o_2 = error;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a fresh instance carrying the same three captured values for each launch.
        return new OooOOOO(this.OooOo0, this.OooOo0O, this.OooOo0o_2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        OooOOOO oooo = (OooOOOO) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body always returns Unit.INSTANCE, so invoke returns Unit once the body has run.
        oooo.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.moloco.sdk.internal.ortb.model.OyIbF7L6XB adBidLoadBid;
        com.moloco.sdk.internal.ortb.model.OooO0O0 ortbNativeBundle;
        com.moloco.sdk.internal.ortb.model.Oooo0o0 adLoadNativeLayout;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        OooOOo oooOOo = this.OooOo0;
        // The flag is cleared before the callback fires, the opposite of the success path, so the
        // callback sees it as false.
        oooOOo.OooOooO = false;
        // The error type is always AD_LOAD_FAILED, whatever the captured error is.
        com.moloco.sdk.internal.OooOOO molocoInternalAdErrorCreate = com.moloco.sdk.internal.OooOOOO.HISPj7KHQ7(oooOOo.OooOo0O, MolocoAdError.ErrorType.AD_LOAD_FAILED, this.OooOo0o_2);
        adBidLoadBid = OooOOo.HISPj7KHQ7(oooOOo, oooOOo.Oooo000);
        // This is the same null-tolerant lookup as the success path, so a missing bid or bundle
        // gives a null layout.
        if (adBidLoadBid == null || (ortbNativeBundle = adBidLoadBid.DxDJysLV5r) == null) {
            adLoadNativeLayout = null;
        } else {
            adLoadNativeLayout = ortbNativeBundle.DxDJysLV5r;
        }
        this.OooOo0O.HISPj7KHQ7(molocoInternalAdErrorCreate, adLoadNativeLayout);
        return Unit.INSTANCE;
    }
}
