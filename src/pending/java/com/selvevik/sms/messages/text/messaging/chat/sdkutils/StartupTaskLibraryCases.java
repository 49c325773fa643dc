package com.selvevik.sms.messages.text.messaging.chat.sdkutils;

import com.applovin.impl.k7;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;
import com.inmobi.media.J5;
import com.inmobi.media.Ne;
import com.inmobi.media.Q2;
import com.inmobi.media.R3;
import com.inmobi.media.Se;
import com.inmobi.media.Wb;
import com.inmobi.media.s;
import com.inmobi.media.z2;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.unifiedId.InMobiUnifiedIdService;
import com.ironsource.re;
import com.miretix.mireTix;
import com.selvevik.sms.messages.text.messaging.chat.metrics.SdkMetricSender;

/**
 * The jobs of the R8 group StartupTask that are the ad, crash-report and push SDKs' own runnables
 * (AppLovin, InMobi, IronSource, Firebase Crashlytics and transport, the push SDK's R8-named entry
 * points, the SDK metrics sender). Those SDKs are stand-ins in this build and nothing in the app
 * creates these indices, so this piece stays out (README, "Classes that stay out").
 */
public final class StartupTaskLibraryCases implements Runnable {
    public final int taskIndex;

    public StartupTaskLibraryCases(int taskIndex) {
        this.taskIndex = taskIndex;
    }

    @Override
    public final void run() {
        switch (taskIndex) {
            case 0:
                k7.c();
                return;
            case 1: {
                // Reading the field only forces the class to initialise
                int i = AlarmManagerSchedulerBroadcastReceiver.HISPj7KHQ7_4;
                return;
            }
            case 2:
                CrashlyticsWorker.eyd3OXAZgV();
                return;
            case 3:
                J5.c();
                return;
            case 4:
                Ne.b();
                return;
            case 5:
                Q2.a();
                return;
            case 6:
                R3.c0();
                return;
            case 7:
                R3.e0();
                return;
            case 8:
                R3.Y();
                return;
            case 9:
                R3.d();
                return;
            case 10:
                R3.a0();
                return;
            case 11:
                Se.f();
                return;
            case 12:
                Wb.c();
                return;
            case 13:
                Wb.a();
                return;
            case 14:
                s.e();
                return;
            case 15:
                s.d();
                return;
            case 16:
                z2.a();
                return;
            case 17:
                InMobiSdk.b();
                return;
            case 18:
                InMobiUnifiedIdService.a();
                return;
            case 19:
                re.eyd3OXAZgV();
                return;
            case 20:
                mireTix.OooO0oO();
                return;
            case 21:
                mireTix.OooO00o();
                return;
            case 22:
                mireTix.OooO();
                return;
            case 23:
                mireTix.OooO0o();
                return;
            case 24:
                mireTix.Wja3o2vx62();
                return;
            case 27:
                SdkMetricSender.send();
                return;
            default:
                return;
        }
    }
}
