/*
 * Hilt entry point in the service component for WidgetMsgService. InjectingWidgetService obtains
 * it from its generated component and runs the injection through it once, in onCreate.
 */
package com.selvevik.sms.messages.text.messaging.chat.notifier;

import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.settingMsg.widgetMsg.WidgetMsgService;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
@OriginatingElement(
    topLevelClass = WidgetMsgService.class
)
public interface WidgetServiceEntryPoint {
    void injectWidgetMsgService(WidgetMsgService widgetMsgService);
}
