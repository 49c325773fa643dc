/*
 * The constructor arms injection and inject performs it: the generated component is cast to
 * FirebaseNotificationEntryPoint and given the activity.
 */
package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.firebasenotificationsMsg;

import com.selvevik.sms.messages.text.messaging.chat.helpers.ActivityContextInjector;
import com.selvevik.sms.messages.text.messaging.chat.base_module.activity.MessageBaseActivity;
import com.selvevik.sms.messages.text.messaging.chat.notificationentry.FirebaseNotificationEntryPoint;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects FirebaseNotificationMsgActivity's members through the generated component once the activity's
 * context is available (case 16 of ActivityContextInjector).
 */
public abstract class Hilt_FirebaseNotificationMsgActivity extends MessageBaseActivity {
    private boolean injected;

    public Hilt_FirebaseNotificationMsgActivity() {
        injected = false;
        addOnContextAvailableListener(new ActivityContextInjector(this, 16));
    }

    @Override
    public final void inject() {
        // The component call happens at most once per instance. The flag is raised before it, so
        // an injection that throws is not repeated.
        if (!injected) {
            injected = true;
            ((FirebaseNotificationEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFirebaseNotificationActivity((FirebaseNotificationMsgActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
