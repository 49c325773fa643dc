/*
 * Hilt injection base for ScheduleMsgActivity. The constructor registers an ActivityInjector,
 * built with this activity and 4, to run once a context is available. inject hands the activity to
 * ActivityComponentImpl.injectScheduleMsgActivity.
 */
package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.scheduleMsg.activityMsg;

import com.selvevik.sms.messages.text.messaging.chat.base_module.activity.MessageBaseActivity;
import com.selvevik.sms.messages.text.messaging.chat.activityretained.ActivityComponentImpl;
import com.selvevik.sms.messages.text.messaging.chat.dispatch3.ScheduleEntryPoint;
import com.selvevik.sms.messages.text.messaging.chat.startup2.ActivityInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ScheduleMsgActivity extends MessageBaseActivity {
    private boolean injected = false;

    public Hilt_ScheduleMsgActivity() {
        addOnContextAvailableListener(new ActivityInjector(this, 4));
    }

    @Override
    public final void inject() {
        // The injected flag turns repeated calls into no-ops, so members are injected at most once
        // per instance.
        if (!injected) {
            injected = true;
            // Both casts assume the runtime class is ScheduleMsgActivity and the component is
            // ActivityComponentImpl; otherwise a ClassCastException is thrown here.
            ScheduleEntryPoint entryPoint = (ScheduleEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
            ScheduleMsgActivity activity = UnsafeCasts.unsafeCast(this);
            ((ActivityComponentImpl) entryPoint).injectScheduleMsgActivity(activity);
        }
    }
}
