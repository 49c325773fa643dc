/*
 * Declares a Hilt entry point for NotificationSettingsMsgActivity, installed in the activity
 * component. It declares no methods, so nothing can be obtained through it directly.
 */
package com.selvevik.sms.messages.text.messaging.chat.notificationsettings;

import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.settingMsg.notificationMsg.NotificationSettingsMsgActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = NotificationSettingsMsgActivity.class)
public interface NotificationSettingsEntryPoint {
}
