package com.iab.omid.library.inmobi.utils;

import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.selvevik.sms.messages.text.messaging.chat.webview.WebViewListener;
import com.selvevik.sms.messages.text.messaging.chat.webview.WebViewListeners;

import java.util.Set;

/**
 * Pass-through to WebViewListeners: the overload with rules and a listener attaches that listener
 * to the WebView under the given name, and the two-argument overload detaches whatever is
 * registered under that name.
 */
public class i {
    public void a(@NonNull WebView view, @NonNull String name) {
        WebViewListeners.remove(view, name);
    }

    public void a(@NonNull WebView view, @NonNull String name, @NonNull Set<String> rules, @NonNull WebViewListener listener) {
        WebViewListeners.add(view, name, rules, listener);
    }
}
