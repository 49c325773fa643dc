/*
 * Handles clicks on a crash error screen by choosing a branch from an action code fixed at
 * construction. Codes 0 and 1 hand off to static methods on DefaultErrorActivity. Any other code
 * logs an analytics event, reads a bundled JSON asset as text, registers an event callback and
 * opens FeedBackActivity with that text and the API base URL.
 */
package com.selvevik.sms.messages.text.messaging.chat.crashreport;

import android.content.Intent;
import android.view.View;

import cat.ereza.customactivityoncrash.activity.DefaultErrorActivity;

import com.selrabex.common.utilities.feedback.presentation.feedback.view.activity.FeedBackActivity;
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.ApiHeaders;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils;
import com.selvevik.sms.messages.text.messaging.chat.callbacks.EventCallbackHolder;
import com.selvevik.sms.messages.text.messaging.chat.functions.SwitchLambda;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class CrashFeedbackClickListener implements View.OnClickListener {
    /**
     * Selects the click behaviour: only 0 and 1 are distinct, and every other value takes the
     * feedback path.
     */
    public final int action;
    /**
     * Host screen, passed to the delegated handlers and used as the Context for reading assets and
     * launching the feedback activity.
     */
    public final DefaultErrorActivity activity;

    public CrashFeedbackClickListener(DefaultErrorActivity defaultErrorActivity, int i) {
        this.action = i;
        this.activity = defaultErrorActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        DefaultErrorActivity defaultErrorActivity = this.activity;
        switch (i) {
            case 0:
                DefaultErrorActivity.OooOoO(defaultErrorActivity);
                return;
            case 1:
                DefaultErrorActivity.OooOoOO(defaultErrorActivity);
                return;
            default:
                int i2 = DefaultErrorActivity.OooOoo0;
                // Logged before the asset is read, so the event is recorded even when reading
                // fails.
                AppUtils.logAnalyticsEvent(null, "custom_crash_report_us");
                String defaultData;
                try {
                    InputStream open = defaultErrorActivity.getAssets().open("default_feedback.json");
                    // The buffer is sized from available() and filled by a single read, then
                    // decoded as UTF-8.
                    byte[] bArr = new byte[open.available()];
                    open.read(bArr);
                    open.close();
                    Charset charset = StandardCharsets.UTF_8;
                    defaultData = new String(bArr, charset);
                    // The callback is installed before startActivity, so it is already set when
                    // the new screen is launched.
                    EventCallbackHolder.setEventCallback(new SwitchLambda(2));
                    String baseUrl = ApiHeaders.getBaseUrl();
                    defaultErrorActivity.startActivity(new Intent(defaultErrorActivity, FeedBackActivity.class).putExtra("isFromFirebase", true).putExtra("BASE_URL", baseUrl).putExtra("defaultData", defaultData));
                    return;
                } catch (IOException e) {
                    e.printStackTrace();
                    defaultData = "";
                    EventCallbackHolder.setEventCallback(new SwitchLambda(2));
                    String baseUrl2 = ApiHeaders.getBaseUrl();
                    defaultErrorActivity.startActivity(new Intent(defaultErrorActivity, FeedBackActivity.class).putExtra("isFromFirebase", true).putExtra("BASE_URL", baseUrl2).putExtra("defaultData", defaultData));
                    return;
                }
        }
    }
}
