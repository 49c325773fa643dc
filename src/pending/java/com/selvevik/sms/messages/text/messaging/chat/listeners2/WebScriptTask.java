/*
 * Defers passing a stored WebView and string to one of two l8 calls, with kind 0 selecting the
 * first and every other kind the second.
 */
package com.selvevik.sms.messages.text.messaging.chat.listeners2;

import android.webkit.WebView;

import com.applovin.impl.l8;

public final class WebScriptTask implements Runnable {
    public final int kind;
    public final String script;
    public final WebView webView;

    /**
     * Takes kind first, then the view and the string; the string is stored as given, including
     * null.
     */
    public WebScriptTask(int i, WebView webView, String str) {
        this.kind = i;
        this.webView = webView;
        this.script = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                l8.DxDJysLV5r(this.webView, this.script);
                return;
            default:
                l8.eyd3OXAZgV(this.webView, this.script);
                return;
        }
    }
}
