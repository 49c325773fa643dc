/*
 * Wraps an MRAID interstitial behind the renderer API. load stores the caller's callback, points
 * the interstitial's error hook at this renderer's onError, then delegates to the loader. isLoaded
 * reads the loader's flow, while getLoadedState and getRenderState expose this object's own
 * Boolean flows, which both start false. destroy cancels the main-thread scope, destroys the
 * interstitial and resets the renderer's loaded flag.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import android.content.Context;

import com.selvevik.sms.messages.text.messaging.chat.adapter.OooOO0O;
import kotlinx.coroutines.CoroutineScopeKt;
import com.selvevik.sms.messages.text.messaging.chat.notification2.Oooo0;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import com.moloco.sdk.internal.publisher.BannerRenderCallbacks;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdRendererApi;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.CreativeType;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.LoadCallback;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidActivity;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidAdController;

public final class MraidAdRenderer implements AdRendererApi {
    public final Context context;
    public final com.selvevik.sms.messages.text.messaging.chat.o0O00OO.DxDJysLV5r scope;
    public final MraidAdLoader loader;
    public final MraidInterstitialAd interstitial;
    public final MraidAdController eventListener;
    public final CreativeType creativeType;
    public final kotlinx.coroutines.CoroutineScope loadJob;
    public boolean destroyed;
    public final MutableStateFlow loadedState;
    public final MutableStateFlow loadedFlow;
    public final MutableStateFlow loadingState;
    public final MutableStateFlow loadingFlow;
    public LoadCallback loadCallback;
    public BannerRenderCallbacks publisherListener;

    public MraidAdRenderer(Context context, com.selvevik.sms.messages.text.messaging.chat.o0O00OO.DxDJysLV5r scope, MraidAdLoader loader, MraidInterstitialAd interstitial, MraidAdController eventListener) {
        MutableSharedFlow mutableSharedFlow = MraidActivity.eventFlow;
        this.context = context;
        this.scope = scope;
        this.loader = loader;
        this.interstitial = interstitial;
        this.eventListener = eventListener;
        this.creativeType = CreativeType.MRAID;
        int i = Oooo0.HISPj7KHQ7;
        // loadJob is a separate scope on the main dispatcher, so destroy can cancel it without
        // touching the injected scope.
        this.loadJob = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
        Object obj = Boolean.FALSE;
        this.loadedState = StateFlowKt.MutableStateFlow(obj);
        // Each public flow aliases its mutable state, so the getters return the writable instances
        // typed as StateFlow.
        this.loadedFlow = this.loadedState;
        this.loadingState = StateFlowKt.MutableStateFlow(obj);
        this.loadingFlow = this.loadingState;
    }

    @Override
    public final void load(long timeoutMillis, LoadCallback callback) {
        this.loadCallback = callback;
        // Routes the interstitial's errors to this renderer's onError handler
        OooOO0O functionBase = new OooOO0O(1, this, MraidAdRenderer.class, "onError", "onError(Lcom/moloco/sdk/xenoss/sdkdevkit/android/adrenderer/internal/errors/MraidAdError;)V", 0, 20);
        // The hook is installed before loader.load runs, and calling load again replaces both the
        // hook and the stored callback.
        this.interstitial.onError = functionBase;
        this.loader.load(timeoutMillis, callback);
    }

    @Override
    public final void destroy() {
        // After cancellation with a null cause, coroutines launched in this scope are cancelled at
        // once.
        CoroutineScopeKt.cancel(this.loadJob, null);
        this.interstitial.destroy();
        Object obj = Boolean.FALSE;
        MutableStateFlow mutableStateFlow = this.loadedState;
        mutableStateFlow.getClass();
        // Only the renderer's own loaded flag is reset; the loader's flow returned by isLoaded
        // keeps its value.
        mutableStateFlow.setValue(obj);
    }

    @Override
    public final CreativeType getCreativeType() {
        return this.creativeType;
    }

    @Override
    public final StateFlow isLoaded() {
        // This reads the loader's flow rather than loadedFlow, so its value can differ from
        // getLoadedState.
        return this.loader.loadedFlow;
    }

    @Override
    public final StateFlow getRenderState() {
        return this.loadingFlow;
    }

    @Override
    public final StateFlow getLoadedState() {
        return this.loadedFlow;
    }
}
