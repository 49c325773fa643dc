/*
 * Shows a progress bar while a WebView loads pages, hides it when a page finishes, and keeps link
 * navigation inside the same WebView.
 */
package com.selvevik.sms.messages.text.messaging.chat.imagefragment;

import android.util.Log;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import org.jetbrains.annotations.NotNull;

public final class ProgressWebViewClient2 extends WebViewClient {
    @NotNull
    private final ProgressBar progressBar;

    public ProgressWebViewClient2(ProgressBar progressBar) {
        this.progressBar = progressBar;
        Log.e("TAG", "init: Progress Enabled");
        // 0 is View.VISIBLE, so the bar shows from construction.
        this.progressBar.setVisibility(0);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        // Returning true after loading the URL here stops the system from handling the link
        // itself.
        return true;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // 8 is View.GONE.
        this.progressBar.setVisibility(8);
        Log.e("TAG", "onPageFinished: Progress Enabled");
    }

    @Override
    public final boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        if (view != null) {
            view.destroy();
        }

        // Returning true marks the render crash as handled so the app keeps running; the WebView
        // is destroyed and must not be reused.
        return true;
    }
}
