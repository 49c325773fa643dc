/*
 * Base JobService that supplies a lazily built Hilt service component and uses it to inject
 * AutoDeleteMsgService once in onCreate, before the framework's own onCreate runs. Because
 * onCreate casts this to AutoDeleteMsgService, any other subclass fails with ClassCastException on
 * creation.
 */
package com.selvevik.sms.messages.text.messaging.chat.autodelete;

import android.app.job.JobService;

import com.selvevik.sms.messages.text.messaging.chat.activityretained.ServiceComponentImpl;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.settingMsg.autodeleteMsg.AutoDeleteMsgService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltJobService extends JobService implements GeneratedComponentManagerHolder {
    private volatile ServiceComponentManager componentManager;
    private final Object componentManagerLock;

    public HiltJobService() {
        super();
        componentManagerLock = new Object();
        injected = false;
    }

    @Override
    public final ServiceComponentManager componentManager() {
        // Double-checked locking: the volatile field lets the unlocked check see a fully built
        // manager, and the lock ensures only one manager is created even if threads race.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager;
    }
    private boolean injected;
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final void onCreate() {
        // Inject the service's dependencies once, before it starts.
        if (!injected) {
            // Set before injecting, so a repeated onCreate on the same instance does not inject
            // twice.
            injected = true;
            AutoDeleteEntryPoint entryPoint = (AutoDeleteEntryPoint) generatedComponent();
            AutoDeleteMsgService service = (AutoDeleteMsgService) UnsafeCasts.<AutoDeleteMsgService>unsafeCast(this);
            ((ServiceComponentImpl) entryPoint).injectAutoDeleteMsgService(service);
        }
        super.onCreate();
    }
}
