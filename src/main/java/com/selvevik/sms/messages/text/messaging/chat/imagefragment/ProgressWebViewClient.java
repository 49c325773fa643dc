/*
 * Drives a progress bar for a WebView and keeps navigation inside it. The bar is made visible only
 * at construction and hidden when any page finishes loading.
 */
package com.selvevik.sms.messages.text.messaging.chat.imagefragment;

import android.util.Log;
import android.view.View;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import org.jetbrains.annotations.NotNull;

public final class ProgressWebViewClient extends WebViewClient {
    @NotNull
    private final ProgressBar progressBar;

    @Override
    public final void onPageFinished(@NotNull WebView view, @NotNull String url) {
        super.onPageFinished(view, url);
        this.progressBar.setVisibility(View.GONE);

        Log.e("TAG", "onPageFinished: Progress Enabled");

    }

    @Override
    public final boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        if (view != null) {
            view.destroy();
        }
        // Returning true tells WebView the crash was handled, so the app process is not killed;
        // the destroyed view must not be used afterwards.
        return true;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(@NotNull WebView view, @NotNull String url) {
        view.loadUrl(url);
        // Loads every requested URL in the same view and returns true, so no other app handles it.
        return true;
    }

    public ProgressWebViewClient(@NotNull ProgressBar progressBar) {
        this.progressBar = progressBar;

        Log.e("TAG", "init: Progress Enabled");
        progressBar.setVisibility(View.VISIBLE);

    }
}
