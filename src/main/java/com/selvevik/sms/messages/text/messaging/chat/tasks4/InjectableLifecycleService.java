/*
 * Base service that lazily creates one Hilt ServiceComponentManager and uses it to inject the
 * concrete service once, in onCreate, before the LifecycleService setup runs. The generated
 * component is cast to the entry point, then to ServiceComponentImpl, whose method injects this
 * service cast to RestoreBackupMsgService; a subclass of any other type fails at that cast.
 */
package com.selvevik.sms.messages.text.messaging.chat.tasks4;

import androidx.lifecycle.LifecycleService;

import com.selvevik.sms.messages.text.messaging.chat.activityretained.ServiceComponentImpl;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.backupMsg.serviceMsg.RestoreBackupMsgService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class InjectableLifecycleService extends LifecycleService implements GeneratedComponentManagerHolder {
    private volatile ServiceComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;


    @Override
    public final ServiceComponentManager componentManager() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager, and the second check inside the lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final void onCreate() {

        // The flag limits injection to once per instance even if onCreate runs again.
        if (!injected) {
            injected = true;
            RestoreBackupServiceEntryPoint entryPoint = (RestoreBackupServiceEntryPoint) generatedComponent();
            RestoreBackupMsgService service = (RestoreBackupMsgService) UnsafeCasts.unsafeCast(this);
            ((ServiceComponentImpl) entryPoint).injectRestoreBackupMsgService(service);
        }
        super.onCreate();
    }
}
