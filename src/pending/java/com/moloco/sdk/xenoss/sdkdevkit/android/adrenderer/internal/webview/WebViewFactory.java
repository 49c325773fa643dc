/*
 * A one-argument factory that turns an Android Context into an ad content View by calling
 * FullscreenAdViewFactory.createContent with its captured web view, slot, state, size provider and
 * visibility. The onShown callback is wrapped in a ConditionalInvoker on the same state, so it
 * fires only while that state's Boolean is true.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import com.selvevik.sms.messages.text.messaging.chat.layout.Spacing;
import com.selvevik.sms.messages.text.messaging.chat.ads.AdIdResult;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.flow.StateSource;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidWebView;

public final class WebViewFactory implements Function1 {
    public final int variant;
    public final FullscreenAdViewFactory builder;
    public final WebView webView;
    public final int slotId;
    public final StateSource state;
    public final Function1 sizeProvider;
    public final AdIdResult visibility;
    public final Function0 onShown;

    public WebViewFactory(FullscreenAdViewFactory builder, WebView webView, int slotId, StateSource state, Function1 sizeProvider, AdIdResult visibility, Function0 onShown, int variant) {
        this.variant = variant; this.builder = builder; this.webView = webView; this.slotId = slotId; this.state = state; this.sizeProvider = sizeProvider; this.visibility = visibility; this.onShown = onShown;
    }

    @Override
    public final Object invoke(Object obj) {
        // Variant 0 passes the WebView as it is, with a false flag and invoker mode 1. Every other
        // variant casts it to MraidWebView, with a true flag and invoker mode 3. That cast throws
        // if the web view is not an MraidWebView.
        switch (variant) {
            case 0:
                Context it = (Context) obj;
                // A null Context throws here and names the parameter "it".
                Intrinsics.checkNotNullParameter(it, "it");
                return (View) this.builder.createContent(it, this.webView, Integer.valueOf(this.slotId), this.state, this.sizeProvider, new ConditionalInvoker(this.state, this.onShown, 1), this.visibility, new Spacing(WebViewAdScreenKt.DefaultSpacing), Boolean.FALSE);
            default:
                Context it2 = (Context) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                return (View) this.builder.createContent(it2, (MraidWebView) this.webView, Integer.valueOf(this.slotId), this.state, this.sizeProvider, new ConditionalInvoker(this.state, this.onShown, 3), this.visibility, new Spacing(WebViewAdScreenKt.DefaultSpacing), Boolean.TRUE);
        }
    }
}
