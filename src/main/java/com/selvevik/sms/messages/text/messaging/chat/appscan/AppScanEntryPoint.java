package com.selvevik.sms.messages.text.messaging.chat.appscan;

import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.appScanMsg.activity.AppScanningActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point installed in the activity component and tied to AppScanningActivity. It declares
 * only its inject method.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = AppScanningActivity.class)
@GeneratedEntryPoint
public interface AppScanEntryPoint {
    void injectAppScanningActivity(AppScanningActivity appScanningActivity);
}
