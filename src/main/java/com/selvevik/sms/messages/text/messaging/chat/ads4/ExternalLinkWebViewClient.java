/*
 * A WebViewClient whose link handling is chosen by an integer given at construction. Variant 0
 * only logs and lets the WebView load every link itself. Any other value sends http and https
 * links to an outside activity through a VIEW intent, and keeps other schemes inside the WebView.
 */
package com.selvevik.sms.messages.text.messaging.chat.ads4;

import com.selvevik.sms.messages.text.messaging.chat.strings.StringUtils2;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.selvevik.sms.messages.text.messaging.chat.logging.DebugLog;

public final class ExternalLinkWebViewClient extends WebViewClient {

    public final int variant;

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        switch (variant) {
            case 0:
                DebugLog.log(3, "mireTix", "WebViewClient: shouldOverrideUrlLoading");
                return false;
            default:
                Uri url = null;

                if (webResourceRequest != null) {
                    url = webResourceRequest.getUrl();
                }

                if (url == null) return false;
                // Only web links are opened externally
                if (!StringUtils2.startsWith(webResourceRequest.getUrl().toString(), "http://", false)
                        && !StringUtils2.startsWith(webResourceRequest.getUrl().toString(), "https://", false)) {
                    return false;
                }

                if (webView != null) {
                    Context context = webView.getContext();


                    if (context != null) {
                        context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(webResourceRequest.getUrl().toString())));
                    }


                }

                // Returning true stops the WebView from loading the URL itself, even when no view
                // or context was there to start the activity.
                return true;
        }
    }

    public ExternalLinkWebViewClient(int i) {
        this.variant = i;
    }

}
