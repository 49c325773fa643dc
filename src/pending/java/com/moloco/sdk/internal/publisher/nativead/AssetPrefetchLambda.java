/*
 * Suspend block that hands a prepared bid and its MolocoInternalAdError to the handle's
 * onPrepareComplete. invoke builds a fresh copy bound to the given continuation and runs it at
 * once with Unit. invokeSuspend rethrows a failed resume value, then makes the call without ever
 * suspending.
 */
package com.moloco.sdk.internal.publisher.nativead;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import com.moloco.sdk.internal.MolocoInternalAdError;
import com.moloco.sdk.internal.ortb.model.OrtbNativeLayout;
import com.moloco.sdk.internal.publisher.AdLoadCallback;
import com.moloco.sdk.internal.publisher.NativeAdHandle;

public final class AssetPrefetchLambda extends SuspendLambda implements Function2 {
    public final NativeAdHandle handle;
    public final MolocoInternalAdError listener;
    public final OrtbNativeLayout bid;

    public AssetPrefetchLambda(NativeAdHandle nativeAdHandle, MolocoInternalAdError adLoadListener, OrtbNativeLayout molocoAd, Continuation continuation) {
        super(2, continuation);
        this.handle = nativeAdHandle;
        this.listener = adLoadListener;
        this.bid = molocoAd;
    }

    /**
     * Ignores the scope argument and copies the three captured values into a new instance tied to
     * the given continuation.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MolocoInternalAdError listener = this.listener;
        OrtbNativeLayout bidData = this.bid;
        return new AssetPrefetchLambda(this.handle, listener, bidData, continuation);
    }

    /**
     * Runs the new copy's body directly on the calling thread rather than through a dispatcher,
     * and returns Unit once that body completes.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        AssetPrefetchLambda lambda = (AssetPrefetchLambda)create((CoroutineScope)obj, (Continuation)obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A resume value that carries a failure is rethrown here, before the callback runs.
        ResultKt.throwOnFailure(obj);
        // The handle is cast to AdLoadCallback in the next statement, so a handle of any other
        // type throws ClassCastException at this point.
        OrtbNativeLayout md = this.bid;
        ((AdLoadCallback)this.handle).onPrepareComplete(this.listener, md);
        return Unit.INSTANCE;
    }
}
