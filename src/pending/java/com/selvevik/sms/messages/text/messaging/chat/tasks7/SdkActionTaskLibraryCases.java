package com.selvevik.sms.messages.text.messaging.chat.tasks7;

import android.content.Context;

import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;
import com.selvevik.sms.messages.text.messaging.chat.metrics.MetricCallback;
import com.selvevik.sms.messages.text.messaging.chat.metricsender.SdkMetricSender;
import com.vungle.ads.internal.protos.Sdk$SDKMetric;

import java.io.Serializable;

/**
 * The actions of the R8 group SdkActionTask that are SDK runnables, not the app's: InMobi's SDK
 * initialization and Vungle's SDK metric send. Only those SDKs create them; they stay out of the
 * build (README, "Classes that stay out"). SdkActionTask keeps the app's notification delete action.
 *
 * One Runnable shared by three unrelated jobs. Each constructor fixes action and stores its
 * arguments in the untyped fields, which run() casts back according to action, so fields and
 * action must stay paired.
 */
public final class SdkActionTaskLibraryCases implements Runnable {
    public final Object target;
    public final Object handler;
    public final long time;
    /** Selects which constructor's work {@link #run()} performs. */
    public final int action;
    public final Serializable payload;

    public SdkActionTaskLibraryCases(Context context, String str, SdkInitializationListener sdkInitializationListener, long j) {
        this.action = 0;
        this.target = context;
        this.payload = str;
        this.handler = sdkInitializationListener;
        this.time = j;
    }

    public SdkActionTaskLibraryCases(Sdk$SDKMetric.Wja3o2vx62 metric, long j, MetricCallback metricCallback, String str) {
        this.action = 2;
        this.target = metric;
        this.time = j;
        this.handler = metricCallback;
        this.payload = str;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                // Passes the stored context, string, listener and time unchanged to InMobiSdk.a.
                InMobiSdk.a((Context) this.target, (String) this.payload, (SdkInitializationListener) this.handler, this.time);
                return;
            // Reached by action 2, the only other value any constructor sets.
            default:
                SdkMetricSender.sendMetric((Sdk$SDKMetric.Wja3o2vx62) this.target, this.time, (MetricCallback) this.handler, (String) this.payload);
                return;
        }
    }
}
