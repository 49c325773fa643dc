/*
 * Declares the method Hilt uses to fill NotificationSettingsMsgActivity's injected members. Being
 * installed in ActivityComponent, it is reached from each activity instance's component.
 */
package com.selvevik.sms.messages.text.messaging.chat.startup;

import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.settingMsg.notificationMsg.NotificationSettingsMsgActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point for NotificationSettingsMsgActivity, installed in the activity component.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = NotificationSettingsMsgActivity.class)
@GeneratedEntryPoint
public interface StartupEntryPoint {
    /**
     * Must run before the activity reads any injected field.
     */
    void injectNotificationSettingsActivity(NotificationSettingsMsgActivity notificationSettingsMsgActivity);
}
