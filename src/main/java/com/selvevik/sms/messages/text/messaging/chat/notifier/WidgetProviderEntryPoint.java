/*
 * Empty Hilt entry point installed in the singleton component for WidgetMsgProvider.
 * InjectingWidgetProvider casts the generated component to this type before reaching the database
 * provider.
 */
package com.selvevik.sms.messages.text.messaging.chat.notifier;

import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.settingMsg.widgetMsg.WidgetMsgProvider;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WidgetMsgProvider.class
)
@InstallIn(SingletonComponent.class)
@GeneratedEntryPoint
public interface WidgetProviderEntryPoint {
}
