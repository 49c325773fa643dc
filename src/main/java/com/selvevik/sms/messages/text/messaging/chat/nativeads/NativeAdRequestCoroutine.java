/*
 * Kotlin suspend lambda that marks an AdDataModel as loading and fires one AdMob native ad
 * request. create copies the captured values into a fresh instance for a new continuation, invoke
 * starts that instance, and invokeSuspend builds and runs the AdLoader. The loaded ad goes to
 * NativeAdLoadedHandler and load events to NativeAdEventListener; of these two callbacks, only the
 * event listener receives finalCB, eventName, mTypeAd and context.
 */
package com.selvevik.sms.messages.text.messaging.chat.nativeads;

import android.content.Context;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.selrabex.common.utilities.ads.CommonAdModelListener;
import com.selrabex.common.utilities.ads.NativeAdListener;
import com.selrabex.common.utilities.ads.model.AdDataModel;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

/** Coroutine body that builds an AdMob native ad loader and starts the request. */
public final class NativeAdRequestCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Captured arguments, passed unchanged to each new instance and to the two ad callbacks;
     * $adModel may be null.
     */
    public final AdDataModel $adModel;
    public final String $adUnitID;
    public final Context $context;
    public final String $eventName;
    public final Function0 $finalCB;
    public final String $keyFrom;
    public final NativeAdListener $loadListener;
    public final CommonAdModelListener $mAdListener;
    public final String $mTypeAd;
    public final int $placement;

    public NativeAdRequestCoroutine(AdDataModel adDataModel, Context context, String adUnitID, String keyFrom, CommonAdModelListener commonAdModelListener, int placement, NativeAdListener nativeAdListener, String mTypeAd, Function0 finalCB, String eventName, Continuation continuation) {
        // Arity 2 matches Function2: the coroutine scope and the continuation.
        super(2, continuation);
        this.$adModel = adDataModel;
        this.$context = context;
        this.$adUnitID = adUnitID;
        this.$keyFrom = keyFrom;
        this.$mAdListener = commonAdModelListener;
        this.$placement = placement;
        this.$loadListener = nativeAdListener;
        this.$mTypeAd = mTypeAd;
        this.$finalCB = finalCB;
        this.$eventName = eventName;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new NativeAdRequestCoroutine(this.$adModel, this.$context, this.$adUnitID, this.$keyFrom, this.$mAdListener, this.$placement, this.$loadListener, this.$mTypeAd, this.$finalCB, this.$eventName, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call builds a new instance so no state carries over between runs, then starts it
        // with Unit as the resume value.
        return ((NativeAdRequestCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure; when started from invoke the
        // result is Unit.
        ResultKt.throwOnFailure(result);
        AdDataModel adDataModel = this.$adModel;
        // Set before the request so the model reads as loading while AdMob works; a null model
        // skips this and is passed on as null.
        if (adDataModel != null) {
            adDataModel.setAdLoading(true);
        }

        AdLoader.Builder builder = new AdLoader.Builder(this.$context, this.$adUnitID);
        AdLoader.Builder builder2 = builder.forNativeAd(new NativeAdLoadedHandler(this.$adModel, this.$keyFrom, this.$mAdListener, this.$placement, this.$loadListener));
        // loadAd returns without waiting for the result, so the body finishes at once; outcomes
        // arrive later through the two callbacks.
        builder2.withAdListener(new NativeAdEventListener(this.$mTypeAd, this.$adModel, this.$keyFrom, this.$adUnitID, this.$mAdListener, this.$placement, this.$loadListener, this.$finalCB, this.$eventName, this.$context)).withNativeAdOptions(new NativeAdOptions.Builder().setAdChoicesPlacement(1).build()).build().loadAd(new AdRequest.Builder().build());
        // Returning Unit completes the coroutine; COROUTINE_SUSPENDED is never returned.
        return Unit.INSTANCE;
    }
}
