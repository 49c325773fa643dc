/*
 * Builds the view that hosts the fullscreen web ad. Invoke casts its nine untyped arguments,
 * checks four of them for null and creates a ComposeHostView with a fixed resource id. It then
 * sets that view's content to a variant 1 FullscreenAdContent carrying this factory's timeout and
 * load callback. Each call returns a new host view.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import android.content.Context;
import android.webkit.WebView;

import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.runtime.AdListLoader;
import com.selvevik.sms.messages.text.messaging.chat.functions3.ComposeHostView;
import com.selvevik.sms.messages.text.messaging.chat.progress.ProgressSource;
import com.selvevik.sms.messages.text.messaging.chat.ads.AdIdResult;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function9;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdRenderContext;

public final class FullscreenAdViewFactory implements Function9 {
    public final long timeoutMillis;
    public final Function2 loadCallback;

    public FullscreenAdViewFactory(long timeoutMillis, Function2 loadCallback) {
        this.timeoutMillis = timeoutMillis;
        this.loadCallback = loadCallback;
    }

    /**
     * Argument order is fixed: context, web view, display mode, can-close flow, button-rendered
     * callback, close handler, render context, progress source, allow-close flag. Display mode and
     * allow-close are unboxed, so null for either throws NullPointerException.
     */
    public final Object invoke(Object contextArg, Object webViewArg, Object displayModeArg, Object canCloseArg,
            Object onButtonRenderedArg, Object closeHandler, Object eventHandler, Object stateHolderArg,
            Object allowCloseArg) {
        Context context = (Context) contextArg;
        WebView webView = (WebView) webViewArg;
        int displayMode = (Integer) displayModeArg;
        StateFlow canClose = (StateFlow) canCloseArg;
        Function1 onButtonRendered = (Function1) onButtonRenderedArg;
        ProgressSource stateHolder = (ProgressSource) stateHolderArg;
        boolean allowClose = (Boolean) allowCloseArg;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(webView, "webView");
        Intrinsics.checkNotNullParameter(canClose, "canClose");
        Intrinsics.checkNotNullParameter(onButtonRendered, "onButtonRendered");
        ComposeHostView hostView = new ComposeHostView(context);
        // Every view this factory returns carries this same id.
        hostView.setId(R.id.moloco_fullscreen_ad_view_id);
        Function2 loadCallback = this.loadCallback;
        long timeoutMillis = this.timeoutMillis;
        FullscreenAdContent content = new FullscreenAdContent(canClose, webView, displayMode, onButtonRendered, (Function0) closeHandler, timeoutMillis, loadCallback, (AdRenderContext) eventHandler, stateHolder, allowClose, 1);
        // The content is wrapped in an AdListLoader with a fixed key before it is set on the host.
        hostView.setContent(new AdListLoader(-1932677773, true, content));
        return hostView;
    }
}
