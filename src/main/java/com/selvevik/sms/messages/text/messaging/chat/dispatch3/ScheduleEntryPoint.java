/*
 * Hilt entry point installed in the activity component, through which ScheduleMsgActivity gets its
 * members injected.
 */
package com.selvevik.sms.messages.text.messaging.chat.dispatch3;

import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.scheduleMsg.activityMsg.ScheduleMsgActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ScheduleMsgActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface ScheduleEntryPoint {
    /**
     * Takes the activity instance itself as the injection target.
     */
    void injectScheduleMsgActivity(ScheduleMsgActivity scheduleMsgActivity);
}
