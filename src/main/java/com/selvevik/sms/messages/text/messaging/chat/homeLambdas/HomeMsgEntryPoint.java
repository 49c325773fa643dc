/*
 * Declares the Hilt entry point through which the activity component injects the home activity's
 * dependencies.
 */
package com.selvevik.sms.messages.text.messaging.chat.homeLambdas;

import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point installed in the activity component for {@link HomeMsgActivity}.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = HomeMsgActivity.class)
@GeneratedEntryPoint
public interface HomeMsgEntryPoint {
    /**
     * Called with the activity instance to fill in its injected members.
     */
    void injectHomeActivity(HomeMsgActivity homeMsgActivity);
}
