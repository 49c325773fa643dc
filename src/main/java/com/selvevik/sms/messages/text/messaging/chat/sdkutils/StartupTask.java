package com.selvevik.sms.messages.text.messaging.chat.sdkutils;

import android.content.Context;
import android.content.Intent;

import com.selvevik.sms.messages.text.messaging.chat.conversation3.ThreadCache;
import org.greenrobot.eventbus.EventBus;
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
            // Indices 0 to 24 and 27 ran the ad, crash-report and push SDKs' own jobs (R8 merged them
            // into this class); those SDKs are stand-ins here, so the jobs are kept, unbuilt, in
            // StartupTaskLibraryCases (README, "Classes that stay out") and these indices do nothing.
            case 0: case 1: case 2: case 3: case 4: case 5: case 6: case 7: case 8: case 9: case 10:
            case 11: case 12: case 13: case 14: case 15: case 16: case 17: case 18: case 19: case 20:
            case 21: case 22: case 23: case 24: case 27:
                return;
            // Index 25 returns at once and does nothing.
            case 25:
                return;
            case 26:
                // Each run posts a fresh ThreadCache on the event bus.
                EventBus.getDefault().post(new ThreadCache());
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
