/*
 * Implements AdRendererApi for static creatives, wiring its parts together in the constructor.
 * These are a main-dispatcher coroutine scope, a StaticRenderer built with a ClickthroughService
 * and a ButtonRegistry, and an AdLoader2 given the markup, that scope and the renderer. Loading
 * and the loaded flag both go through the loader. destroy cancels the scope and then destroys the
 * renderer. The render-state flow starts at false.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import android.content.Context;

import com.moloco.sdk.internal.services.ClickthroughService;
import com.moloco.sdk.internal.services.events.EventTracker;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdRendererApi;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.CreativeType;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.LoadCallback;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.StaticRenderer;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.ButtonRegistry;

public final class StaticAdRenderer implements AdRendererApi {
    public final Context context;
    public final com.selvevik.sms.messages.text.messaging.chat.o0O00OO.DxDJysLV5r adIdResult;
    public final CreativeType creativeType;
    public final kotlinx.coroutines.CoroutineScope loaderScope;
    public final StaticRenderer staticRenderer;
    public final AdLoader2 adLoader;
    public final kotlinx.coroutines.flow.MutableStateFlow loadState;
    /**
     * Built on the first getLoadStateLazy call by the DispatchingThunk given this renderer, then
     * cached by Lazy for later calls.
     */
    public final kotlin.Lazy loadStateLazy;
    public final kotlinx.coroutines.flow.MutableStateFlow showState;

    @Override
    public final CreativeType getCreativeType() {
        return this.creativeType;
    }

    @Override
    public final kotlinx.coroutines.flow.StateFlow getRenderState() {
        return this.showState;
    }

    public StaticAdRenderer(Context context, EventTracker eventTracker, String adm,
            com.selvevik.sms.messages.text.messaging.chat.helper.OyIbF7L6XB appHelper,
            com.selvevik.sms.messages.text.messaging.chat.o0O00OO.DxDJysLV5r adIdResult) {
        // Fails fast on null markup, before any scope or renderer is created.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adm, "adm");
        this.context = context;
        this.adIdResult = adIdResult;
        this.creativeType = CreativeType.STATIC;
        int i = com.selvevik.sms.messages.text.messaging.chat.notification2.Oooo0.HISPj7KHQ7;
        // Uses the main dispatcher, so work launched in this scope runs on the Android main
        // thread; the same scope is handed to adLoader.
        this.loaderScope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getMain());
        this.staticRenderer = new StaticRenderer(context, new ClickthroughService(appHelper, eventTracker), new ButtonRegistry(), false, 50);
        // Order matters: loaderScope and staticRenderer must already be assigned, because the
        // loader receives both.
        this.adLoader = new AdLoader2(adm, this.loaderScope, this.staticRenderer);
        Boolean bool = Boolean.FALSE;
        this.loadState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(bool);
        this.loadStateLazy = kotlin.LazyKt.lazy(new com.moloco.sdk.internal.ilrd.DispatchingThunk(this, 6));
        this.showState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(bool);
    }

    @Override
    public final kotlinx.coroutines.flow.StateFlow isLoaded() {
        return this.adLoader.isLoaded;
    }

    @Override
    public final void dispatchEvent(long j, LoadCallback loadCallback) {
        this.adLoader.load(j, loadCallback);
    }

    @Override
    public final void destroy() {
        // Cancels every coroutine still running in loaderScope, the scope adLoader was given,
        // before the renderer is destroyed. A cancelled scope cannot run new work, so this
        // renderer cannot load again after destroy.
        kotlinx.coroutines.CoroutineScopeKt.cancel(this.loaderScope, null);
        this.staticRenderer.destroy();
    }

    @Override
    public final kotlinx.coroutines.flow.StateFlow getLoadStateLazy() {
        // The first call runs the Lazy initializer, and later calls return the same StateFlow.
        return (kotlinx.coroutines.flow.StateFlow) this.loadStateLazy.getValue();
    }
}
