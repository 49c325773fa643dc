/*
 * Hilt entry point installed in the service component that declares member injection for
 * RestoreBackupMsgService; InjectableLifecycleService casts the generated component to this type
 * to reach it.
 */
package com.selvevik.sms.messages.text.messaging.chat.tasks4;

import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.backupMsg.serviceMsg.RestoreBackupMsgService;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ServiceComponent.class})
@OriginatingElement(topLevelClass = RestoreBackupMsgService.class)
@GeneratedEntryPoint
public interface RestoreBackupServiceEntryPoint {
    void injectRestoreBackupMsgService(RestoreBackupMsgService restoreBackupMsgService);
}
