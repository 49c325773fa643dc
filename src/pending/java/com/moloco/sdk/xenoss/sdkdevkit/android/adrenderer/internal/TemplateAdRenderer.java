/*
 * Implements AdRendererApi for template ads. The constructor builds a main-dispatcher coroutine
 * scope, a set of renderer event handlers that share it, and a TemplateAd. That TemplateAd
 * receives the markup, the handler set and several of the same handlers again as separate
 * arguments. Loading, the loaded flag and teardown delegate to the TemplateAd, and destroy also
 * releases the static FullscreenAdUi. The render-state flow starts at false, and the creative type
 * is reported as null.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import android.content.Context;

import com.moloco.sdk.acm.recorder.EventRecorder;
import com.moloco.sdk.internal.publisher.FullscreenAdUi;
import com.moloco.sdk.internal.services.ClickthroughService;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdRendererApi;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.CreativeType;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.LoadCallback;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.TemplateAd;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.RendererEvent;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.EventTypeHandler;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.HttpRequestEventHandler;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.LoadEventHandler;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.TimedEventHandler;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.fullscreen.FullscreenWebviewActivity;
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentTransportApi;

import java.lang.ref.WeakReference;
import java.util.Set;

public final class TemplateAdRenderer implements AdRendererApi {
    public final Context context;
    /**
     * Holds the adIdResult constructor argument.
     */
    public final com.selvevik.sms.messages.text.messaging.chat.o0O00OO.DxDJysLV5r scope;
    /**
     * Main-dispatcher CoroutineScope shared by all three EventTypeHandlers and the
     * LoadEventHandler.
     */
    public final kotlinx.coroutines.CoroutineScope loadHandler;
    public final EventTypeHandler showHandler;
    public final LoadEventHandler renderHandler;
    /**
     * Owns loading and the loaded state; dispatchEvent, isLoaded and destroy all go through it.
     */
    public final TemplateAd templateAd;
    public final kotlinx.coroutines.flow.MutableStateFlow loadState;
    public final kotlin.Lazy loadStateLazy;
    public final kotlinx.coroutines.flow.MutableStateFlow showState;

    @Override
    public final kotlinx.coroutines.flow.StateFlow getLoadStateLazy() {
        // The initializer runs on first access through the DispatchingThunk given this renderer;
        // later calls return the cached StateFlow.
        return (kotlinx.coroutines.flow.StateFlow) this.loadStateLazy.getValue();
    }

    @Override
    public final CreativeType getCreativeType() {
        // No creative type is reported, so callers of getCreativeType must handle null for this
        // renderer.
        return null;
    }

    @Override
    public final kotlinx.coroutines.flow.StateFlow isLoaded() {
        return this.templateAd.loader.isLoaded;
    }

    @Override
    public final kotlinx.coroutines.flow.StateFlow getRenderState() {
        return this.showState;
    }

    @Override
    public final void dispatchEvent(long j, LoadCallback loadCallback) {
        this.templateAd.load(j, loadCallback);
    }

    @Override
    public final void destroy() {
        this.templateAd.destroy();
        WeakReference weakReference = FullscreenWebviewActivity.activityReference;
        // A static call, so it acts on fullscreen UI state held outside this instance; it runs
        // after the TemplateAd is destroyed.
        FullscreenAdUi.release();
    }

    public TemplateAdRenderer(Context context, String adm, ClickthroughService clickthroughService,
            com.selvevik.sms.messages.text.messaging.chat.o0O00OO.DxDJysLV5r adIdResult,
            com.selvevik.sms.messages.text.messaging.chat.helper.OyIbF7L6XB appHelper,
            PersistentTransportApi persistentHttpRequest, EventRecorder eventRecorder) {
        // Both null checks run before any field is set, so a null argument stops construction
        // before any scope or handler exists.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adm, "adm");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(persistentHttpRequest, "persistentHttpRequest");
        this.context = context;
        this.scope = adIdResult;
        int i = com.selvevik.sms.messages.text.messaging.chat.notification2.Oooo0.HISPj7KHQ7;
        this.loadHandler = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getMain());
        // Each EventTypeHandler gets a mode number (0, 1 or 2) and the same scope; only the mode-0
        // handler is kept in a field.
        this.showHandler = new EventTypeHandler(0, this.loadHandler);
        EventTypeHandler eventTypeHandler2 = new EventTypeHandler(2, this.loadHandler);
        this.renderHandler = new LoadEventHandler(clickthroughService, this.loadHandler);
        EventTypeHandler eventTypeHandler1 = new EventTypeHandler(1, this.loadHandler);
        // Collects every handler: the three EventTypeHandlers, the LoadEventHandler, two
        // TimedEventHandlers built from the event recorder and appHelper, and the HTTP handler
        // over persistent transport. All of them must be constructed before this line.
        Set handlers = kotlin.collections.SetsKt.setOf(new RendererEvent[]{this.showHandler, this.renderHandler, eventTypeHandler2, new TimedEventHandler(eventRecorder, 0), new TimedEventHandler(appHelper, 1), new HttpRequestEventHandler(persistentHttpRequest), eventTypeHandler1});
        // renderHandler and the mode-2 and mode-1 handlers are passed both inside the set and as
        // separate arguments, so TemplateAd receives the same instances in both places.
        this.templateAd = new TemplateAd(context, adm, handlers, this.renderHandler, eventTypeHandler2, eventTypeHandler1, eventRecorder);
        Boolean bool = Boolean.FALSE;
        this.loadState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(bool);
        // The thunk is evaluated once, on the first getLoadStateLazy call.
        this.loadStateLazy = kotlin.LazyKt.lazy(new com.moloco.sdk.internal.ilrd.DispatchingThunk(this, 7));
        // Starts at false and is exposed read-only through getRenderState.
        this.showState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(bool);
    }
}
