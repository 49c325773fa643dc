package com.selvevik.sms.messages.text.messaging.chat.permissionguide;

import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.permissionguideMsg.LauncherPermissionActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point for LauncherPermissionActivity, installed in the activity component; it declares
 * only its inject method.
 */
@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = LauncherPermissionActivity.class)
@GeneratedEntryPoint
public interface LauncherPermissionEntryPoint {
    void injectLauncherPermissionActivity(LauncherPermissionActivity launcherPermissionActivity);
}
