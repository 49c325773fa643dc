package com.selvevik.sms.messages.text.messaging.chat.sdkutils;

import android.content.Context;
import android.content.Intent;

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
import com.selvevik.sms.messages.text.messaging.chat.conversation3.ThreadCache;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.TaskDispatcher;
import com.selvevik.sms.messages.text.messaging.chat.metrics.SdkMetricSender;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.permissionguideMsg.GuideMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.settingMsg.notificationMsg.NotificationSettingsMsgActivity;

/**
 * One class stands for many startup jobs. taskIndex picks the single job run() performs, so each
 * index must keep its meaning wherever these tasks are created.
 */
public final class StartupTask implements Runnable {
    public final int taskIndex;

    public StartupTask(int taskIndex) {
        this.taskIndex = taskIndex;
    }

    private final void doNothing() {
    }

    @Override
    public final void run() {
        // Every case makes one call and returns with no fall-through. Reordering the cases is
        // harmless, but renumbering them changes which job runs.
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
            // Index 25 returns at once and does nothing.
            case 25:
                return;
            case 26:
                // Each run hands a fresh ThreadCache to the dispatcher.
                TaskDispatcher.getInstance().dispatch(new ThreadCache());
                return;
            case 27:
                SdkMetricSender.send();
                return;
            // Any index not matched above, including a negative one, opens the guide screen with
            // guide type 2.
            default: {
                Context context = NotificationSettingsMsgActivity.getActiveContext();
                // With no active context there is nothing to start the activity from, so the task
                // silently does nothing.
                if (context == null) {
                    return;
                }
                Intent intent = new Intent(context, GuideMsgActivity.class);
                intent.putExtra("guide_type", 2);
                context.startActivity(intent, null);
                return;
            }
        }
    }
}
