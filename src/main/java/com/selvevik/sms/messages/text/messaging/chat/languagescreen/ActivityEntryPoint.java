package com.selvevik.sms.messages.text.messaging.chat.languagescreen;

import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.localeMsg.activityMsg.AppLanguageMsgActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point with only its inject method, installed in the activity component for
 * AppLanguageMsgActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = AppLanguageMsgActivity.class)
@GeneratedEntryPoint
public interface ActivityEntryPoint {
    void injectAppLanguageActivity(AppLanguageMsgActivity appLanguageMsgActivity);
}
