/*
 * Handles the Mobile Ads SDK's initialization callback for the call-end flow. When the SDK reports
 * at least one adapter and the application instance exists, it starts PrivacyConsentInitializer on
 * a new coroutine scope backed by the IO dispatcher. In every case it then measures the time since
 * startNanos, logs it as the analytics event "caller_ads_init_time" under the key "count", and
 * finally runs onReady.
 */
package com.selvevik.sms.messages.text.messaging.chat.callend;

import android.os.Bundle;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.selvevik.sms.messages.text.messaging.chat.MessagesApplicationMsg;
import com.selvevik.sms.messages.text.messaging.chat.activityretained.PrivacyConsentInitializer;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.SwitchTask;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.callerSdkMsg.CustomViewReceiver;

import java.util.Map;
import java.util.concurrent.TimeUnit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class AdsInitListener implements OnInitializationCompleteListener {
    /**
     * Callback run last in onInitializationComplete, after the timing event has been logged.
     */
    public final SwitchTask onReady;
    /**
     * A System.nanoTime() reading that the elapsed time is measured against, so it must come from
     * the same clock.
     */
    public final long startNanos;

    public AdsInitListener(CustomViewReceiver customViewReceiver, long j2, SwitchTask switchTask) {
        this.startNanos = j2;
        this.onReady = switchTask;
    }

    // Starts the consent setup once adapters are known, then reports the init duration.
    @Override // com.google.android.gms.ads.initialization.OnInitializationCompleteListener
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        Intrinsics.checkNotNullParameter(initializationStatus, "initializationStatus");
        Map<String, AdapterStatus> adapterStatusMap = initializationStatus.getAdapterStatusMap();
        Intrinsics.checkNotNullExpressionValue(adapterStatusMap, "getAdapterStatusMap(...)");
        // An empty adapter map skips only the consent setup; the timing event and onReady still
        // run below.
        if (!adapterStatusMap.isEmpty()) {
            MessagesApplicationMsg instance = MessagesApplicationMsg.getInstance();
            if (instance != null) {
                // The scope is new and tied to no lifecycle, and launch returns at once, so the
                // consent work can still be running after onReady has been invoked.
                BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PrivacyConsentInitializer(instance, null));
            }
        }
        // toMillis truncates: a start of 1,000,000,000 ns and a current reading of 3,500,999,999
        // ns give 2,500,999,999 ns, logged as 2500.
        long millis = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - this.startNanos);
        Bundle bundle = new Bundle();
        bundle.putLong("count", millis);
        AppUtils.logAnalyticsEvent(bundle, "caller_ads_init_time");
        this.onReady.invoke();
    }
}
