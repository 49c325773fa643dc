/*
 * A two-argument callback that holds every input of AdBrowserScreen and, when invoked with a
 * Composer, forwards them all to that function. Each value is captured once in the constructor and
 * passed on unchanged at each call.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import android.webkit.WebView;

import androidx.compose.runtime.Composer;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.MutableState;
import com.selvevik.sms.messages.text.messaging.chat.coroutines.FlowScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.functions.Provider;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdRenderContext;

public final class RenderWebViewAction implements Function2 {
    public final WebView webView;
    public final int slot;
    public final MutableState visibleState;
    public final Function1 loader;
    public final Function0 callback;
    public final FlowScope listener;
    public final long delayMillis;
    public final Provider provider;
    public final AdRenderContext config;
    public final float scale;
    public final boolean enabled;
    public final int flags;

    /**
     * The parameter names differ from the field names. For example, safeX becomes loader, onShown
     * becomes callback, scope becomes listener, timeoutMillis becomes delayMillis,
     * fullscreenAdFactory becomes provider, adRenderData becomes config, fraction becomes scale,
     * and isAdClickable becomes enabled.
     */
    public RenderWebViewAction(WebView webView, int slot, MutableState webViewVisible, Function1 safeX, Function0 onShown, FlowScope scope, long timeoutMillis, Provider fullscreenAdFactory, AdRenderContext adRenderData, float fraction, boolean isAdClickable, int i) {
        this.webView = webView; this.slot = slot; this.visibleState = webViewVisible; this.loader = safeX; this.callback = onShown; this.listener = scope; this.delayMillis = timeoutMillis; this.provider = fullscreenAdFactory; this.config = adRenderData; this.scale = fraction; this.enabled = isAdClickable; this.flags = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first argument must be a Composer, or the cast throws. The captured flags are
        // always passed with bit 0 set, whatever value was stored.
        WebViewAdScreenKt.AdBrowserScreen(this.webView, this.slot, this.visibleState, this.loader, this.callback, this.listener, this.delayMillis, this.provider, this.config, this.scale, this.enabled, (Composer) p1, this.flags | 1);
        // The second argument is ignored. Unit is always returned, since AdBrowserScreen's own
        // result is not used.
        return Unit.INSTANCE;
    }
}
