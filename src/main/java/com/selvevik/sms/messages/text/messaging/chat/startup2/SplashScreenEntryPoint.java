package com.selvevik.sms.messages.text.messaging.chat.startup2;

import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.splashMsg.SplashMsgActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point for SplashMsgActivity, installed in the activity component. It declares only its
 * inject method.
 */
@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = SplashMsgActivity.class)
@GeneratedEntryPoint
public interface SplashScreenEntryPoint {
    void injectSplashMsgActivity(SplashMsgActivity splashMsgActivity);
}
