/*
 * A coroutine body run as a two-argument function: invoke builds a fresh copy through create with
 * the given continuation and runs invokeSuspend at once, returning Unit with no suspension point.
 * The body works on state shared with the OooOooO owner: it writes its OooOooO flag, reads OooOo0O
 * and Oooo000, then notifies the OooOo00 listener with an internal error and the native layout
 * taken from the owner's bid. The listener call comes last, so it sees the state already updated.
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

/**
 * Runs once on load timeout: it clears the loaded flag and reports AD_LOAD_TIMEOUT_ERROR with the
 * wrapped error.
 */
public final class OooOOOo extends SuspendLambda implements Function2 {
    public final com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.HISPj7KHQ7 OooOo0o_2;
    public final OooOo00 OooOo0O;
    public final OooOOo OooOo0;

    /**
     * The three captured values are stored in fields so create can rebuild an identical lambda for
     * each new continuation.
     */
    public OooOOOo(OooOOo oooOOo, OooOo00 oooOo00, com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.HISPj7KHQ7 error, Continuation continuation) {
        super(2, continuation);
        this.OooOo0 = oooOOo;
        this.OooOo0O = oooOo00;
        this.OooOo0o_2 = error;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OooOOOo(this.OooOo0, this.OooOo0O, this.OooOo0o_2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is cast here but create ignores it.
        OooOOOo oooooo = (OooOOOo) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        oooooo.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.moloco.sdk.internal.ortb.model.OyIbF7L6XB adBidLoadBid;
        com.moloco.sdk.internal.ortb.model.OooO0O0 ortbNativeBundle;
        com.moloco.sdk.internal.ortb.model.Oooo0o0 adLoadNativeLayout;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here, before any owner state changes.
        ResultKt.throwOnFailure(obj);
        OooOOo oooOOo = this.OooOo0;
        // Cleared before notifying, as on the failure path, so a timed-out load never stays marked
        // loaded.
        oooOOo.OooOooO = false;
        // The error is built from the owner's OooOo0O value, the timeout type and the wrapped
        // error held by this lambda.
        com.moloco.sdk.internal.OooOOO molocoInternalAdErrorCreate = com.moloco.sdk.internal.OooOOOO.HISPj7KHQ7(oooOOo.OooOo0O, MolocoAdError.ErrorType.AD_LOAD_TIMEOUT_ERROR, this.OooOo0o_2);
        // The bid comes from the owner's static helper given Oooo000, and it may be null.
        adBidLoadBid = OooOOo.HISPj7KHQ7(oooOOo, oooOOo.Oooo000);
        // Bid and native bundle may both be absent; the layout is then null.
        if (adBidLoadBid == null || (ortbNativeBundle = adBidLoadBid.DxDJysLV5r) == null) {
            adLoadNativeLayout = null;
        } else {
            adLoadNativeLayout = ortbNativeBundle.DxDJysLV5r;
        }
        this.OooOo0O.HISPj7KHQ7(molocoInternalAdErrorCreate, adLoadNativeLayout);
        return Unit.INSTANCE;
    }
}
