/*
 * Receives the Custom Tabs service connection that UrlOpener binds, and opens the stored URL in a
 * custom tab once the service connects. A static flag in UrlOpener decides whether to launch:
 * openUrl sets it, and the first connection callback clears it before launching, so later
 * callbacks for the same request do nothing. If the custom tab launch throws, a plain VIEW intent
 * is started only when some activity resolves it.
 */
package com.selvevik.sms.messages.text.messaging.chat.browser;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import kotlin.jvm.internal.Intrinsics;

public final class CustomTabsOpener extends CustomTabsServiceConnection {
    public final Activity activity;
    public final String url;

    public CustomTabsOpener(Activity activity, String str) {
        this.activity = activity;
        this.url = str;
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        Intrinsics.checkNotNullParameter(componentName, "name");
    }

    @Override
    public final void onCustomTabsServiceConnected(ComponentName componentName, CustomTabsClient customTabsClient) {
        String str = this.url;
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(componentName, "name");
        // Launch only once per openUrl request; falls back to a plain VIEW intent.
        if (UrlOpener.isNewRequest()) {
            // The flag is cleared before the launch, so a launch that throws still uses up the
            // request.
            UrlOpener.clearNewRequest();
            try {
                new CustomTabsIntent.Builder().build().launchUrl(activity, Uri.parse(str));
            } catch (Exception unused) {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(str));
                if (intent.resolveActivity(activity.getPackageManager()) != null) {
                    activity.startActivity(intent);
                }
            }
        }
    }
}
