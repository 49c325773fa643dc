/*
 * Captures every argument of one AdWebViewScreen call so that it can be run again. Invoke ignores
 * its second argument and forwards the stored activity, web view, display mode, handlers, factory
 * and ad id result together with the given Composer.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import android.app.Activity;
import android.webkit.WebView;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.ads.AdIdResult;

public final class WebViewLambda implements Function2 {
    public final Activity activity;
    public final WebView webView;
    public final int displayMode;
    public final Function1 clickHandler;
    public final Function0 closeHandler;
    /**
     * This is the factory that AdWebViewScreen receives for building the fullscreen host view.
     */
    public final FullscreenAdViewFactory loadCallback;
    public final AdIdResult eventHandler;
    public final int rootFlags;

    public WebViewLambda(Activity activity, WebView webView, int displayMode, Function1 clickHandler, Function0 closeHandler, FullscreenAdViewFactory loadCallback, AdIdResult eventHandler, int rootFlags) {
        this.activity = activity;
        this.webView = webView;
        this.displayMode = displayMode;
        this.clickHandler = clickHandler;
        this.closeHandler = closeHandler;
        this.loadCallback = loadCallback;
        this.eventHandler = eventHandler;
        this.rootFlags = rootFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Forces on the lowest bit of the captured flags, so 0 is passed as 1 and 3 stays 3.
        int flags = this.rootFlags | 1;
        FullscreenAdViewFactory loadCallback = this.loadCallback;
        AdIdResult eventHandler = this.eventHandler;
        WebViewAdScreenKt.AdWebViewScreen(this.activity, this.webView, this.displayMode, this.clickHandler, this.closeHandler, loadCallback, eventHandler, composer, flags);
        return Unit.INSTANCE;
    }
}
