/*
 * Suspend block that reports a loaded bid. It builds a MolocoAd from the owner's ad unit id and
 * the bid's price and markup, then calls the AdLoadCallback's onAdLoaded with that ad, the stored
 * time value and the bid's layout. It never suspends.
 */
package com.moloco.sdk.internal.publisher.nativead;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import com.moloco.sdk.internal.ortb.model.AdBid;
import com.moloco.sdk.internal.ortb.model.OrtbNativeLayout;
import com.moloco.sdk.internal.publisher.AdLoadCallback;
import com.moloco.sdk.publisher.MolocoAd;
import com.moloco.sdk.publisher.MolocoAdKt;

public final class ShowAdInfoLambda extends SuspendLambda implements Function2 {
    public final AdBid bid;
    public final NativeAdManager owner;
    public final AdLoadCallback publisher;
    public final long timeMillis;

    public ShowAdInfoLambda(AdLoadCallback adLoadCallback, NativeAdManager nativeAdManager, AdBid adBid, long j2, Continuation continuation) {
        super(2, continuation);
        this.publisher = adLoadCallback;
        this.owner = nativeAdManager;
        this.bid = adBid;
        this.timeMillis = j2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowAdInfoLambda(this.publisher, this.owner, this.bid, this.timeMillis, continuation);
    }

    /**
     * Runs a fresh copy bound to the given continuation in place and returns Unit; the first
     * argument is only cast to CoroutineScope.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShowAdInfoLambda lambda = (ShowAdInfoLambda)create((CoroutineScope)obj, (Continuation)obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, before any callback is made.
        ResultKt.throwOnFailure(obj);
        // adUnitId is read from the owner when the block runs, not when it is created.
        String str = this.owner.adUnitId;
        AdBid adBid = this.bid;
        float price = adBid.price;
        // The primitive price is boxed into a Float before being passed to createAdInfo.
        MolocoAd molocoAdCreateAdInfo = MolocoAdKt.createAdInfo(str, new Float(price), adBid.adMarkup);
        // The layout is read through the bid's ext object, so bid.ext must be non-null when this
        // block runs.
        OrtbNativeLayout ortb = adBid.ext.layout;
        this.publisher.onAdLoaded(molocoAdCreateAdInfo, this.timeMillis, ortb);
        return Unit.INSTANCE;
    }
}
