package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.selvevik.sms.messages.text.messaging.chat.notification2.OooOo;
import com.selvevik.sms.messages.text.messaging.chat.notification2.Oooo0;
import com.selvevik.sms.messages.text.messaging.chat.oO00Oo0o.OoooO00;
import com.selvevik.sms.messages.text.messaging.chat.oO00Oo0o.Oooooo;
import com.selvevik.sms.messages.text.messaging.chat.oO00Oo0o.Ooooooo;
import com.selvevik.sms.messages.text.messaging.chat.oO00Oo0o.o0OoOo0;
import com.selvevik.sms.messages.text.messaging.chat.oO00OoO0.DxDJysLV5r;
import com.selvevik.sms.messages.text.messaging.chat.oO00OoO0.OooO;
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
    public final Ooooooo orientation;
    public final OoooO00 unrecoverableError;
    public final OoooO00 renderState;
    public final DxDJysLV5r scope;
    public final EventRecorder recorder;
    public final EventHandler eventHandler;
    public final RendererScope webViewClient;

    /**
     * The client is built first because unrecoverableError and renderState are read from it at the
     * end. The view therefore exposes the same objects the client updates.
     */
    public AdWebView(Context context, EventHandler eventPropagator, EventHandler eventHandler, EventRecorder recorder) {
        super(context);
        this.eventHandler = eventHandler;
        this.recorder = recorder;
        this.webViewClient = new RendererScope(eventPropagator, recorder);
        int dispatcherState = Oooo0.HISPj7KHQ7;
        this.scope = OooOo.HISPj7KHQ7(OooO.HISPj7KHQ7);
        Orientation portrait = Orientation.Portrait;
        this.orientation = o0OoOo0.HISPj7KHQ7(new OrientationSettings());
        setWebViewClient(webViewClient);
        setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        setHorizontalScrollBarEnabled(false);
        setVerticalScrollBarEnabled(false);

        WebSettings webSettings = getSettings();
        webSettings.setSupportZoom(false);
        webSettings.setJavaScriptEnabled(true);
        // Turns off saving view state, so the ad page is not restored from saved instance state.
        setSaveEnabled(false);
        webSettings.setDomStorageEnabled(true);
        // Media may start without a tap here; MediaPlaybackCoroutine can later change this for
        // each gesture type.
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowContentAccess(true);
        // Transparent so the container behind shows through wherever the page does not paint.
        setBackgroundColor(Color.TRANSPARENT);
        this.unrecoverableError = webViewClient.unrecoverableError;
        this.renderState = webViewClient.renderState;
    }



    @NotNull
    public final Oooooo getOrientation$moloco_sdk_release() {
        return this.orientation;
    }

    @NotNull
    public final Oooooo getUnrecoverableError() {
        return this.unrecoverableError;
    }

    @Override
    public final void destroy() {
        // Removing the view from its parent first detaches it, which runs onDetachedFromWindow and
        // ends the scope before the WebView is destroyed. A view with no parent skips this.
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
        // The scope is final and created only in the constructor, so after one detach it stays
        // cancelled even if the view is attached again.
        OooOo.OooO0Oo(this.scope, null);
    }
}
