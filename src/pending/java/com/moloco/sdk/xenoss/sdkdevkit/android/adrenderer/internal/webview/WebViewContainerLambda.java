/*
 * Runs one of two bodies, chosen by variant. Variant 0 places the stored WebView in a new
 * FrameLayout that fills its parent. Any other variant returns an ObserverHandle built from the
 * same WebView.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.LayoutNodeRef;
import kotlin.jvm.functions.Function1;
import com.selvevik.sms.messages.text.messaging.chat.stateflow.ObserverHandle;

public final class WebViewContainerLambda implements Function1 {
    // Selects which of the two lambda bodies this instance runs.
    public final int variant;
    public final WebView webView;

    public WebViewContainerLambda(WebView webView, int variant) {
        this.variant = variant;
        this.webView = webView;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.variant) {
            case 0:
                {
                    Context it = (Context) p1;
                    Intrinsics.checkNotNullParameter(it, "it");
                    FrameLayout container = new FrameLayout(it);
                    WebView view = this.webView;
                    // Color 0 is fully transparent and visibility 0 is View.VISIBLE. If the
                    // WebView still has a parent, addView throws IllegalStateException.
                    view.setBackgroundColor(0);
                    view.setVisibility(0);
                    container.addView(view, new ViewGroup.LayoutParams(-1, -1));
                    return container;
                }
            default:
                // The receiver is only checked for null and not otherwise used.
                Intrinsics.checkNotNullParameter((LayoutNodeRef) p1, "$this$DisposableEffect");
                return new ObserverHandle(this.webView, 6);
        }
    }
}
