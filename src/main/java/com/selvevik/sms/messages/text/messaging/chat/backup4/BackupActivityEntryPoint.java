package com.selvevik.sms.messages.text.messaging.chat.backup4;

import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.backupMsg.activityMsg.BackupMsgActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point for BackupMsgActivity in the activity component; it declares only its inject
 * method of its own.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = BackupMsgActivity.class)
@GeneratedEntryPoint
public interface BackupActivityEntryPoint {
    void injectBackupMsgActivity(BackupMsgActivity backupMsgActivity);
}
