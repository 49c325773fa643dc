/*
 * Builds and owns a web-view-based ad: a WebView with two JavaScript interfaces, an MRAID state
 * holder, a lazily made markup loader and a lazily made state flow. The constructor wires these
 * together and forces the loader to exist. load hands the timeout and callback to that loader,
 * isLoaded exposes the loader's flow, and observeState exposes the lazy state flow. destroy tears
 * down the web view and cancels both coroutine scopes created here.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad;

import android.content.Context;

import com.selvevik.sms.messages.text.messaging.chat.dispatch.TaskDispatcher;
import com.selvevik.sms.messages.text.messaging.chat.functions.NativeAdAdapter;
import com.selvevik.sms.messages.text.messaging.chat.notification2.Constants;
import com.selvevik.sms.messages.text.messaging.chat.notification2.NotificationChannelUtils;
import com.selvevik.sms.messages.text.messaging.chat.provider.ConfigProvider;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import com.selvevik.sms.messages.text.messaging.chat.flow.StateFlowFactory;
import com.selvevik.sms.messages.text.messaging.chat.concurrent.ChatScope;
import kotlinx.coroutines.Dispatchers;
import kotlin.Lazy;
import com.selvevik.sms.messages.text.messaging.chat.mraid.MraidStateOwner;
import com.moloco.sdk.acm.recorder.EventRecorder;
import com.moloco.sdk.internal.ilrd.DispatchingThunk;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdContainer;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdLoader2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.DisplayableAdRenderer;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.LoadCallback;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidBridge;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidLayoutTracker;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidState;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.SetOrientationCommand;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.loader.MarkupAdLoader;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.bridge.JsBridge;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.creative.mraid.MraidJsInterface;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.AdWebView;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.TemplateBridge;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.EventHandler;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.LoadEventHandler;

import java.util.Set;

public final class TemplateAd implements AdLoader2, DisplayableAdRenderer, AdContainer {
    public final ChatScope scope;
    public final MutableStateFlow loadedState;
    public final Lazy loaderLazy;
    public final Lazy stateLazy;
    public final AdWebView webView;
    public final MraidStateOwner webViewState;
    public final JsBridge jsBridge;
    public final MarkupAdLoader loader;


    public TemplateAd(Context context,
                      String adm,
                      Set trackers,
                      LoadEventHandler loadEventHandler,
                      EventHandler clickHandler,
                      EventHandler error,
                      EventRecorder eventRecorder) {
        super();
        int defaultValue = Constants.DEFAULT_VALUE;
        // One of two independent default-dispatcher scopes built in this constructor; the other
        // belongs to the MRAID state, and destroy cancels both.
        this.scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());

        // Holds the tracker set and event recorder; its third value is computed on first access,
        // without synchronisation.
        NativeAdAdapter nativeAdAdapter = new NativeAdAdapter();
        nativeAdAdapter.sourceRef = trackers;
        nativeAdAdapter.secondaryRef = eventRecorder;
        nativeAdAdapter.tertiaryRef =
                kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new DispatchingThunk(nativeAdAdapter, 10));

        AdWebView adWebView = new AdWebView(context, clickHandler, error, eventRecorder);

        // Registered here, before load runs, under the name AndroidTemplateBridge.
        adWebView.addJavascriptInterface(new TemplateBridge(nativeAdAdapter),
                "AndroidTemplateBridge");

        // Filled field by field; mraidJsInterface is built from this holder, so the holder must
        // exist first, and layoutTracker gets the MRAID scope rather than this.scope.
        MraidStateOwner mraidState = new MraidStateOwner();
        mraidState.context = context;
        mraidState.webView = adWebView;
        mraidState.loadEventHandler = loadEventHandler;
        int mraidDefaultValue = Constants.DEFAULT_VALUE;
        ChatScope mraidScope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());
        mraidState.scope = mraidScope;
        mraidState.jsBridge = new JsBridge(adWebView);
        mraidState.mraidJsInterface = new MraidJsInterface(context, mraidState);
        mraidState.mraidState = MraidState.Default;
        mraidState.layoutTracker = new MraidLayoutTracker(adWebView, context, mraidScope);

        // Starts as SetOrientationCommand(true, MraidBridge.None); orientationFlow and
        // orientationState point at the same flow, so an update through either is seen by both.
        MutableStateFlow orientation = StateFlowFactory.create(new SetOrientationCommand(true, MraidBridge.None));
        mraidState.orientationFlow = mraidState.orientationState = orientation;

        this.webViewState = mraidState;
        // Reads webViewState, so the assignment on the line above must come first.
        adWebView.addJavascriptInterface((MraidJsInterface) this.webViewState.mraidJsInterface,
                "AndroidMraid");
        this.webView = adWebView;

        // A second JsBridge on the same web view, separate from the one held by the MRAID state.
        this.jsBridge = new JsBridge(this.webView);
        // Receives this before the constructor finishes; with mode NONE the value is built once on
        // the first getValue call, without locking.
        this.loaderLazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new TaskDispatcher(25, adm, this));
        this.loadedState = StateFlowFactory.create(Boolean.FALSE);
        this.stateLazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new DispatchingThunk(this, 9));
        // Forced last, after every other field is set, so load and isLoaded both work on this one
        // loader.
        this.loader = (MarkupAdLoader) this.loaderLazy.getValue();
    }

    @Override
    public final void load(long timeoutMillis,
                     LoadCallback loadCallback) {
        ((MarkupAdLoader) this.loaderLazy.getValue()).load(timeoutMillis, new ConfigProvider(21, this, loadCallback));
    }

    @Override
    public final void destroy() {
        Boolean newValue = false;
        MutableStateFlow loadedFlow = this.loadedState;
        loadedFlow.updateState(null, newValue);

        ((AdWebView) this.webViewState.webView).removeJavascriptInterface("AndroidMraid");
        this.webView.destroy();
        // Cancels both scopes made in the constructor, stopping coroutines launched on them.
        NotificationChannelUtils.cancelScope(this.scope, null);
        NotificationChannelUtils.cancelScope((ChatScope) this.webViewState.scope, null);
    }

    @Override
    public final StateFlow isLoaded() {
        // Returns the flow owned by the loader forced in the constructor.
        return this.loader.loaded;
    }

    @Override
    public final StateFlow observeState() {
        // The first call computes the flow through the thunk given this ad; later calls return the
        // same object.
        return (StateFlow) this.stateLazy.getValue();
    }


}
