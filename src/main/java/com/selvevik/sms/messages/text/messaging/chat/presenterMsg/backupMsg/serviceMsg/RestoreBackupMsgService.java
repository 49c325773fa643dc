/*
 * Runs a backup restore as a sticky started service driven by intent actions. A start action
 * points the notification at the backup screen, asks the injected restore manager to restore the
 * file named in the intent extra, then watches the manager's restore progress while the service
 * lives. A stop action leaves the foreground and ends the service. Removing the app's task stops
 * the restore, stores a preference flag, logs an event and cancels the notification. Injected
 * fields must be set before any of these paths run.
 */
package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.backupMsg.serviceMsg;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import com.selvevik.sms.messages.text.messaging.chat.backup.RestoreCallback;
import com.selvevik.sms.messages.text.messaging.chat.backup.BackupRestoreManager;
import com.selvevik.sms.messages.text.messaging.chat.backup3.FunctionDispatcher;
import com.selvevik.sms.messages.text.messaging.chat.tasks4.InjectableLifecycleService;
import com.selvevik.sms.messages.text.messaging.chat.tasks4.TaskDispatcher;
import com.selvevik.sms.messages.text.messaging.chat.tasks4.FunctionObserver;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.Lazy;
import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences;
import com.selvevik.sms.messages.text.messaging.chat.logging.AppLog;
import com.selvevik.sms.messages.text.messaging.chat.dispatch5.Dispatcher;
import com.selvevik.sms.messages.text.messaging.chat.conversation.ActionDispatcher;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.backupMsg.activityMsg.BackupMsgActivity;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

@AndroidEntryPoint
public final class RestoreBackupMsgService extends InjectableLifecycleService {
    @Inject
    public AppPreferences appPrefs;
    @Inject
    public Context appContext;
    @Inject
    public Dispatcher backupNotifier;

    @Inject
    public RestoreCallback backupRepo;

    private static final String ACTION_START =
            "com.selvevik.sms.messages.text.messaging.chat.ACTION_START";
    private static final String ACTION_STOP =
            "com.selvevik.sms.messages.text.messaging.chat.ACTION_STOP";
    private static final String EXTRA_FILE_PATH =
            "com.selvevik.sms.messages.text.messaging.chat.EXTRA_FILE_PATH";
    public static final int DEFAULT_FLAGS = 0;

    /**
     * Id passed to cancel in onTaskRemoved; cancel only removes a notification that was posted
     * under this same id.
     */
    private static final int NOTIFICATION_ID = -1;

    /**
     * Created on the first getNotificationBuilder call, not when the service is constructed.
     */
    @NotNull
    private final Lazy notification = LazyKt.lazy(new TaskDispatcher(this, 0));

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        AppLog.debug("MessageAppLog", "onStartCommand");
        // A null intent or a null action does nothing.
        if (intent != null) {
            String str = intent.getAction();
            if (str != null) {
                // The hash code only narrows the choice, and equals confirms the exact action, so
                // any other string, including one with a colliding hash, falls through and is
                // ignored.
                switch (str.hashCode()) {
                    case -1652486619:
                        if (str.equals(ACTION_STOP)) {
                            // Passing true also removes the foreground notification before the
                            // service stops itself.
                            stopForeground(true);
                            stopSelf();
                            break;
                        }
                        break;
                    case 312509055:
                        if (str.equals(ACTION_START)) {
                            // Tapping the notification opens the backup screen; FLAG_IMMUTABLE
                            // keeps whoever fires the PendingIntent from altering the wrapped
                            // intent.
                            PendingIntent activity = PendingIntent.getActivity(this, 0, new Intent(this, BackupMsgActivity.class), PendingIntent.FLAG_IMMUTABLE);
                            Intrinsics.checkNotNullExpressionValue(activity, "getActivity(...)");
                            getNotificationBuilder().setContentIntent(activity);
                            NotificationManagerCompat notificationCanceller = NotificationManagerCompat.from(this);
                            RestoreCallback backupRestoreManager = backupRepo;
                            // backupRepo is set by injection; if it is still null, this throws an
                            // exception naming the field, and the throw null line is never
                            // reached.
                            if (backupRestoreManager == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("backupRepo");
                                throw null;
                            }
                            String stringExtra = intent.getStringExtra(EXTRA_FILE_PATH);
                            // A start intent must carry EXTRA_FILE_PATH; without it this throws
                            // before any restore begins.
                            Intrinsics.checkNotNull(stringExtra);
                            FunctionDispatcher functionDispatcher = new FunctionDispatcher(5);
                            BackupRestoreManager backupRestoreManager2 = (BackupRestoreManager) backupRestoreManager;
                            backupRestoreManager2.restoreBackup(stringExtra, this, functionDispatcher);
                            RestoreCallback backupRestoreManager3 = backupRepo;
                            if (backupRestoreManager3 != null) {
                                ((BackupRestoreManager) backupRestoreManager3).getRestoreProgressLiveData().observe(this, new FunctionObserver(new ActionDispatcher(11, this, notificationCanceller)));
                                break;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("backupRepo");
                                throw null;
                            }
                        }
                        break;
                }
            }
        }
        // START_STICKY lets the system recreate the service after killing it and restart it with a
        // null intent, which the check above tolerates.
        return Service.START_STICKY;
    }

    public final NotificationCompat.Builder getNotificationBuilder() {
        return (NotificationCompat.Builder) notification.getValue();
    }

    /** The notifier that builds the restore notification. */
    public final Dispatcher getNotificationManager() {
        return backupNotifier;
    }

    @Override
    public void onTaskRemoved(Intent intent) {
        super.onTaskRemoved(intent);
        // Runs when the user removes the app's task; the preference flag is written only after
        // stop returns.
        RestoreCallback backupRestoreManager = backupRepo;
        if (backupRestoreManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("backupRepo");
            throw null;
        }
        BackupRestoreManager backupRepo = (BackupRestoreManager) backupRestoreManager;
        backupRepo.stop();
        AppPreferences preferences = appPrefs;
        if (preferences != null) {
            preferences.putBoolean3("restoreServiceStopped", true);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("appPrefs");
            throw null;
        }
        AppUtils.logEvent(null, "bckup_rest_service_stopped");
        NotificationManagerCompat.from(this).cancel(NOTIFICATION_ID);
    }
}
