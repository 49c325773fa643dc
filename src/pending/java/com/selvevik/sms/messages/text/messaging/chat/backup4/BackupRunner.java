package com.selvevik.sms.messages.text.messaging.chat.backup4;

import android.os.Build;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.dialogs.CommonDialog;
import com.selvevik.sms.messages.text.messaging.chat.o0000oO.eyd3OXAZgV;
import com.selvevik.sms.messages.text.messaging.chat.oO00O0o0.OooO00o;
import com.selvevik.sms.messages.text.messaging.chat.oO00OO0O.OooO0o0;
import com.selvevik.sms.messages.text.messaging.chat.oO0O0OOO.R7N8DF4OVS;
import com.selvevik.sms.messages.text.messaging.chat.oO0O0OoO.DxDJysLV5r;
import com.selvevik.sms.messages.text.messaging.chat.oO0Ooo0o.OooOo0o;
import com.selvevik.sms.messages.text.messaging.chat.coroutine3.HISPj7KHQ7;
import com.selvevik.sms.messages.text.messaging.chat.permissions.ContextPermissionChecker;
import com.selvevik.sms.messages.text.messaging.chat.permissions.PermissionChecker;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.backupMsg.activityMsg.BackupMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils;
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.TelephonyIntentsKt;

import java.util.Collection;
import java.util.List;

/**
 * Decides what the backup button does once messages are loaded. With no messages it shows a
 * dialog. On API 33 and above it starts the backup at once. Below that it first needs storage
 * permission.
 */
public final class BackupRunner extends OooO00o implements R7N8DF4OVS {

    public final List backups;
    public final BackupMsgActivity activity;

    public BackupRunner(List backups, BackupMsgActivity activity, DxDJysLV5r continuation) {
        super(2, continuation);
        this.backups = backups;
        this.activity = activity;
    }

    @Override
    public final DxDJysLV5r create(Object scope, DxDJysLV5r continuation) {
        return new BackupRunner(this.backups, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        BackupRunner created = (BackupRunner) create(scope, (DxDJysLV5r) continuation);
        OooOo0o unit = OooOo0o.HISPj7KHQ7;
        created.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        HISPj7KHQ7 coroutineSuspended = HISPj7KHQ7.COROUTINE_SUSPENDED;
        com.selvevik.sms.messages.text.messaging.chat.cursor.DxDJysLV5r.Oooo000(result);

        BackupMsgActivity activity = this.activity;
        Collection collection = this.backups;
        // A null list is treated like an empty one: both log the fail event, show the no-messages
        // dialog and start no backup.
        if (collection == null || collection.isEmpty()) {
            AppUtils.logAnalyticsEvent(null, "bckup_rest_backup_fail");
            CommonDialog dialog = new CommonDialog(activity);
            String title = activity.getResources().getString(R.string.backup_title);
            OooO0o0.Oooo0O0(title, "getString(...)");
            String message = activity.getResources().getString(R.string.no_messages);
            OooO0o0.Oooo0O0(message, "getString(...)");
            String okText = activity.getResources().getString(R.string.ok);
            OooO0o0.Oooo0O0(okText, "getString(...)");
            CommonDialog.showMessageDialog(dialog, activity, title, message, okText, "", null, null, null, 960);
        } else if (Build.VERSION.SDK_INT >= 33) {
            AppUtils.logAnalyticsEvent(null, "bckup_rest_backup");
            activity.getViewModel().startBackup();
        } else {
            PermissionChecker permissionChecker = activity.permissionManager;
            // permissionManager must be set before the user can tap backup; a null value ends in
            // the throw below.
            if (permissionChecker == null) {
                OooO0o0.o00oO0O("permissionManager");
                throw null;
            }
            if (((ContextPermissionChecker) permissionChecker).hasStoragePermissions()) {
                AppUtils.logAnalyticsEvent(null, "bckup_rest_backup");
                activity.getViewModel().startBackup();
            } else {
                // Without permission nothing starts here. The user is asked for the activity's
                // required permissions with request code 500, and this method does not retry the
                // backup itself.
                Collection permissionList = BackupMsgActivity.getRequiredPermissions(activity);
                int defaultIndex = TelephonyIntentsKt.DEFAULT_INDEX;
                OooO0o0.Oooo0OO(permissionList, "permissionList");
                eyd3OXAZgV.R7N8DF4OVS(activity, (String[]) permissionList.toArray(new String[0]), 500);
            }
        }
        // Always returns unit; this body never suspends.
        return OooOo0o.HISPj7KHQ7;
    }
}
