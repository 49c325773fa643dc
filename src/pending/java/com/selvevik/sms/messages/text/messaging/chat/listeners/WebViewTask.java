/*
 * Posts one action against a stored WebView, chosen by kind: kind 1 destroys the view directly,
 * and the other kinds hand it to helper calls.
 */
package com.selvevik.sms.messages.text.messaging.chat.listeners;

import android.webkit.WebView;

import com.applovin.impl.adview.a;
import com.applovin.impl.l8;
import com.inmobi.media.s2;

public final class WebViewTask implements Runnable {
    public final int kind;
    public final WebView webView;

    public WebViewTask(WebView webView, int i) {
        this.kind = i;
        this.webView = webView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        WebView webView = this.webView;
        switch (i) {
            case 0:
                a.Wja3o2vx62(webView);
                return;
            case 1:
                // A destroyed WebView can no longer be used, so any later task for the same view
                // acts on a dead instance.
                webView.destroy();
                return;
            case 2:
                l8.HISPj7KHQ7(webView);
                return;
            default:
                s2.a(webView);
                return;
        }
    }
}
