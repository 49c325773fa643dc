/*
 * Hilt entry point installed in the service component. HiltJobService casts its generated
 * component to this type and calls the method below once, in onCreate, to inject
 * AutoDeleteMsgService.
 */
package com.selvevik.sms.messages.text.messaging.chat.autodelete;

import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.settingMsg.autodeleteMsg.AutoDeleteMsgService;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ServiceComponent.class)
@OriginatingElement(
    topLevelClass = AutoDeleteMsgService.class
)
@GeneratedEntryPoint
public interface AutoDeleteEntryPoint {
    void injectAutoDeleteMsgService(AutoDeleteMsgService autoDeleteMsgService);
}
