/*
 * Hilt entry point installed in the activity component, through which WelcomeObActivity gets its
 * members injected.
 */
package com.selvevik.sms.messages.text.messaging.chat.welcome;

import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.welcomeMsg.WelcomeObActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WelcomeObActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface WelcomeEntryPoint {
    /**
     * Takes the activity instance itself as the injection target.
     */
    void injectWelcomeObActivity(WelcomeObActivity welcomeObActivity);
}
