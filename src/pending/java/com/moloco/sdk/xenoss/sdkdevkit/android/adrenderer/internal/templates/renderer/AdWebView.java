/*
 * Sets up a WebView for ad content and connects it to a RendererScope, which becomes its web view
 * client and supplies the unrecoverableError and renderState flows that the view exposes again.
 * The constructor also creates a coroutine scope on the main dispatcher and an orientation state
 * flow that starts from a default OrientationSettings. Teardown happens in two places: destroy
 * removes the view from its parent before releasing it, and onDetachedFromWindow cancels the
 * scope, so any work launched in it stops once the view leaves the window.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import kotlinx.coroutines.CoroutineScopeKt;
import com.selvevik.sms.messages.text.messaging.chat.notification2.Oooo0;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import com.moloco.sdk.acm.recorder.EventRecorder;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.orientation.Orientation;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.orientation.OrientationSettings;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.EventHandler;

import org.jetbrains.annotations.NotNull;

/**
 * [AdWebView] is a custom [WebView] that is used to display ads.
 * Page events and errors are handled by its web view client, and the view
 * exposes the orientation and unrecoverable error state of the ad.
 * Its coroutine scope is cancelled when the WebView is detached
 * from the window.
 */
public final class AdWebView extends WebView {
    /**
     * Starts as a default OrientationSettings and is exposed read-only through the StateFlow
     * getter below.
     */
    public final MutableStateFlow orientation;
    public final StateFlow unrecoverableError;
    public final StateFlow renderState;
    /**
     * Runs on the main dispatcher and is cancelled in onDetachedFromWindow, so anything launched
     * here must tolerate being stopped at detach.
     */
    public final CoroutineScope scope;
    public final EventRecorder recorder;
    public final EventHandler eventHandler;
    /**
     * One instance is both installed by setWebViewClient and read for the error and render-state
     * flows, so those flows describe this view's own page loads.
     */
    public final RendererScope webViewClient;

    public AdWebView(Context context, EventHandler eventPropagator, EventHandler eventHandler, EventRecorder recorder) {
        super(context);
        this.eventHandler = eventHandler;
        this.recorder = recorder;
        // Must be built before the final two assignments in the constructor, which read its flows.
        this.webViewClient = new RendererScope(eventPropagator, recorder);
        int dispatcherState = Oooo0.HISPj7KHQ7;
        this.scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
        Orientation portrait = Orientation.Portrait;
        this.orientation = StateFlowKt.MutableStateFlow(new OrientationSettings());
        setWebViewClient(webViewClient);
        setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        setHorizontalScrollBarEnabled(false);
        setVerticalScrollBarEnabled(false);

        WebSettings webSettings = getSettings();
        webSettings.setSupportZoom(false);
        // JavaScript and DOM storage let ad markup run scripts and keep web storage.
        webSettings.setJavaScriptEnabled(true);
        // The framework will not save or restore this view's state across configuration changes.
        setSaveEnabled(false);
        webSettings.setDomStorageEnabled(true);
        // Media may start without a tap here, but MediaPlaybackCoroutine can change this setting
        // later.
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowContentAccess(true);
        // A transparent background lets the container show through until the ad content paints.
        setBackgroundColor(Color.TRANSPARENT);
        this.unrecoverableError = webViewClient.unrecoverableError;
        this.renderState = webViewClient.renderState;
    }



    @NotNull
    public final StateFlow getOrientation$moloco_sdk_release() {
        return this.orientation;
    }

    @NotNull
    public final StateFlow getUnrecoverableError() {
        return this.unrecoverableError;
    }

    @Override
    public final void destroy() {
        // Taking the view out of its parent first keeps a destroyed WebView out of the hierarchy;
        // if the parent is null or is not a ViewGroup, nothing is removed.
        ViewParent parent = getParent();
        ViewGroup parentGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
        if (parentGroup != null) {
            parentGroup.removeView(this);
        }

        removeAllViews();
        super.destroy();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels with no cause after the superclass detach has run.
        CoroutineScopeKt.cancel(this.scope, null);
    }
}
