/*
 * Declares the Hilt entry point, installed in the activity component, through which Hilt performs
 * member injection on HiddenIconsActivity. Its single method takes the activity to inject.
 */
package com.selvevik.sms.messages.text.messaging.chat.settingcallbacks;

import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.launcherSettingMsg.HiddenIconsActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = HiddenIconsActivity.class)
public interface HiddenIconsEntryPoint {
    void injectHiddenIconsActivity(HiddenIconsActivity hiddenIconsActivity);
}
