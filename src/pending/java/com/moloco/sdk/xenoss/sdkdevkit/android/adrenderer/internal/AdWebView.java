/*
 * Gives ad content a WebView base built on the application context, with its own WebViewMarker
 * exposed through getHtmlCssFixer. Its destroy override detaches the view from its parent before
 * the normal WebView teardown runs.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;

import kotlin.jvm.internal.Intrinsics;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.WebViewMarker;

import org.jetbrains.annotations.NotNull;

public abstract class AdWebView extends WebView {
    public final WebViewMarker htmlCssFixer = new WebViewMarker();

    public AdWebView(Context context) {
        // The view is built on the application context, not on the context passed in, so the view
        // itself refers to the longer-lived context.
        super(context.getApplicationContext());
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void destroy() {
        // Detaching from a ViewGroup parent and clearing child views happens before super.destroy,
        // so no hierarchy still holds the destroyed WebView. With no parent, or a parent that is
        // not a ViewGroup, the removal step is skipped.
        ViewParent parent = getParent();
        ViewGroup group;
        if (parent instanceof ViewGroup) {
            group = (ViewGroup) parent;
        } else {
            group = null;
        }
        if (group != null) {
            group.removeView(this);
        }
        removeAllViews();
        super.destroy();
    }

    @NotNull
    public final WebViewMarker getHtmlCssFixer() {
        return htmlCssFixer;
    }
}
