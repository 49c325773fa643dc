package com.selvevik.sms.messages.text.messaging.chat.settings;

import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.settingMsg.SettingsMsgActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in the activity component for SettingsMsgActivity. It exposes no bindings, only
 * its inject method.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = SettingsMsgActivity.class)
@GeneratedEntryPoint
public interface SettingsMsgEntryPoint {
    void injectSettingsMsgActivity(SettingsMsgActivity settingsMsgActivity);
}
