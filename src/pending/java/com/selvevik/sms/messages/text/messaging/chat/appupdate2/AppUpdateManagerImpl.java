/*
 * Wraps an update service, a listener registry and a Context. Both update requests pass the app's
 * own package name to the service and return its Task unchanged. Register and unregister are
 * synchronized on this manager and then lock the registry. That fixes the lock order to manager
 * first, registry second, and code that takes these locks in the reverse order could deadlock.
 * Each registry change logs, rejects null, edits the listener collection and then calls
 * updateRegistration, so the registration state follows the current listeners.
 */
package com.selvevik.sms.messages.text.messaging.chat.appupdate2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.selvevik.sms.messages.text.messaging.chat.install.InstallStateListener;
import com.selvevik.sms.messages.text.messaging.chat.appupdate.ListenerRegistry;

public final class AppUpdateManagerImpl implements AppUpdateManager {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final AppUpdateService service;
    private final InstallStatusRegistry registry;
    private final Context context;

    public AppUpdateManagerImpl(AppUpdateService service, InstallStatusRegistry registry, Context context) {
        this.service = service;
        this.registry = registry;
        this.context = context;
    }

    /**
     * The call is logged before the null check, so a null listener still produces a log entry
     * before the exception.
     */
    public final synchronized void unregisterListener(InstallStateListener t) {
        ListenerRegistry registry = this.registry;
        synchronized (registry) {
            registry.logger.log("unregisterListener");
            if (t == null) {
                throw new NullPointerException("Unregistered Play Core listener should not be null.");
            }
            registry.listeners.remove(t);
            // Runs after the removal, so the registration is recomputed from the listener
            // collection without this listener.
            registry.updateRegistration();
        }
    }

    public final Task requestAppUpdateInfo() {
        // Uses the package name from the stored Context, so the request always concerns this app.
        return this.service.requestAppUpdateInfo(this.context.getPackageName());
    }

    public final Task requestUpdateFlow() {
        return this.service.requestUpdateFlow(this.context.getPackageName());
    }

    public final synchronized void registerListener(InstallStateListener listener) {
        ListenerRegistry registry = this.registry;
        synchronized (registry) {
            registry.logger.log("registerListener");
            if (listener == null) {
                throw new NullPointerException("Registered Play Core listener should not be null.");
            }
            // The add goes through before updateRegistration, so the new listener counts when the
            // registration is recomputed.
            registry.listeners.add(listener);
            registry.updateRegistration();
        }
    }
}
