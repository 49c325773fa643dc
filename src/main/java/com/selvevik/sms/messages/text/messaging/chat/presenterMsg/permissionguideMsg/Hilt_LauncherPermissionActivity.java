/*
 * Hilt injection base for LauncherPermissionActivity. The constructor registers an
 * ActivityContextInjector, built with this activity and 23, to run once a context is available.
 * inject performs member injection through the activity's generated component.
 */
package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.permissionguideMsg;

import com.selvevik.sms.messages.text.messaging.chat.base_module.activity.MessageBaseActivity;
import com.selvevik.sms.messages.text.messaging.chat.activityretained.ActivityComponentImpl;
import com.selvevik.sms.messages.text.messaging.chat.permissionguide.LauncherPermissionEntryPoint;
import com.selvevik.sms.messages.text.messaging.chat.helpers.ActivityContextInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LauncherPermissionActivity extends MessageBaseActivity {
    private boolean injected = false;

    public Hilt_LauncherPermissionActivity() {
        addOnContextAvailableListener(new ActivityContextInjector(this, 23));
    }

    @Override
    public final void inject() {
        // The injected flag turns repeated calls into no-ops, so members are injected at most once
        // per instance.
        if (!injected) {
            injected = true;
            LauncherPermissionEntryPoint entryPoint = (LauncherPermissionEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
            // Both casts assume the runtime class is LauncherPermissionActivity and the component
            // is ActivityComponentImpl; if either is not, a ClassCastException is thrown here.
            LauncherPermissionActivity activity = UnsafeCasts.unsafeCast(this);
            ((ActivityComponentImpl) entryPoint).injectLauncherPermissionActivity(activity);
        }
    }
}
