/*
 * Coroutine body, launched on the main scope once the thread list is loaded, that decides whether
 * a backup may start. A null or empty list logs a failure and shows a "no messages" dialog. On
 * Android 13 and above the backup starts at once; below that it starts only if storage permissions
 * are already granted, and otherwise a permission request is sent. The body never suspends and
 * always returns Unit.
 */
package com.selvevik.sms.messages.text.messaging.chat.backup4;

import android.os.Build;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.dialogs.CommonDialog;
import androidx.core.app.ActivityCompat;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.selvevik.sms.messages.text.messaging.chat.permissions.ContextPermissionChecker;
import com.selvevik.sms.messages.text.messaging.chat.permissions.PermissionChecker;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.backupMsg.activityMsg.BackupMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils;
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.TelephonyIntentsKt;

import java.util.Collection;
import java.util.List;

public final class BackupRunner extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Thread list read by BackupStartLambda; it may be null, which is treated the same as empty
     * below.
     */
    public final List backups;
    public final BackupMsgActivity activity;

    public BackupRunner(List backups, BackupMsgActivity activity, Continuation continuation) {
        super(2, continuation);
        this.backups = backups;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        // Copies both captured values into a new instance bound to the given continuation, so each
        // start gets its own state object.
        return new BackupRunner(this.backups, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh instance and runs its body at once; because the body never suspends, the
        // caller always gets Unit back.
        BackupRunner created = (BackupRunner) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        created.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);

        BackupMsgActivity activity = this.activity;
        Collection collection = this.backups;
        // For example, a device with zero conversations takes this branch: no backup starts and
        // only the dialog is shown.
        if (collection == null || collection.isEmpty()) {
            AppUtils.logAnalyticsEvent(null, "bckup_rest_backup_fail");
            CommonDialog dialog = new CommonDialog(activity);
            String title = activity.getResources().getString(R.string.backup_title);
            // Each resource string is checked because Kotlin treats getString as a platform type;
            // a null value would throw NullPointerException carrying the message "getString(...)".
            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            String message = activity.getResources().getString(R.string.no_messages);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            String okText = activity.getResources().getString(R.string.ok);
            Intrinsics.checkNotNullExpressionValue(okText, "getString(...)");
            // Only the title, message and OK text are set and the cancel text is empty; the final
            // argument tells the $default helper which trailing parameters to fill with their
            // defaults.
            CommonDialog.showDialog$default(dialog, activity, title, message, okText, "", null, null, null, 960);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            AppUtils.logAnalyticsEvent(null, "bckup_rest_backup");
            activity.getViewModel().startBackup();
        } else {
            PermissionChecker permissionChecker = activity.permissionChecker;
            if (permissionChecker == null) {
                // permissionChecker is a late-set property; if it was never assigned, this throws
                // instead of continuing.
                Intrinsics.throwUninitializedPropertyAccessException("permissionChecker");
                throw null;
            }
            // The cast throws ClassCastException if the checker is another PermissionChecker
            // implementation.
            if (((ContextPermissionChecker) permissionChecker).hasStoragePermissions()) {
                AppUtils.logAnalyticsEvent(null, "bckup_rest_backup");
                activity.getViewModel().startBackup();
            } else {
                Collection permissionList = BackupMsgActivity.getRequiredPermissions(activity);
                int defaultIndex = TelephonyIntentsKt.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(permissionList, "permissionList");
                // No backup starts on this path; the system returns the user's answer to the
                // activity's permission-result callback with request code 500.
                ActivityCompat.requestPermissions(activity, (String[]) permissionList.toArray(new String[0]), 500);
            }
        }
        return Unit.INSTANCE;
    }
}
