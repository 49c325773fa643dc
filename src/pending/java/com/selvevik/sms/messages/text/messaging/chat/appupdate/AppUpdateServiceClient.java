/*
 * Manages one binding to the update service and runs requests against it. bindAndExecute starts
 * binding on first use and queues requests while the bind is in progress. If the bind fails, every
 * queued request is failed. Once a binder is linked, its death fails both the queued requests and
 * the tracked tasks. Tracked tasks are guarded by a lock, and background handlers live in a static
 * map keyed by thread name, so clients with the same name share one thread. Static accessors let
 * collaborating classes read and update the connection, binding flag and service.
 */
package com.selvevik.sms.messages.text.messaging.chat.appupdate;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.selvevik.sms.messages.text.messaging.chat.adapter.AdServiceConnection;
import com.selvevik.sms.messages.text.messaging.chat.ads4.DelegatingHandlerLibraryCases;
import com.selvevik.sms.messages.text.messaging.chat.callbacks.UnexpectedStateException;
import com.selvevik.sms.messages.text.messaging.chat.ipc.BindingPriority;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Client for service AppUpdateService.
 */
public final class AppUpdateServiceClient {

    /** Context used to bind to the service. */
    private final Context context;

    private final NamedRegistry logger;

    /**
     * Always "AppUpdateService": it is the key into the shared handler map and the prefix of every
     * binder-death message.
     */
    private final String threadName;

    private final Intent bindIntent;

    private final BindingPriority priority;

    /**
     * The constructor wraps null, so get() returns null and onBinderDied takes its normal branch.
     */
    private final WeakReference ownerReference;

    /**
     * Handlers keyed by thread name, each running on its own HandlerThread.
     */
    private static final Map handlers = new HashMap();

    /**
     * Service interface.
     */
    @Nullable
    private IInterface service;

    @Nullable
    private ServiceConnection connection;

    /**
     * True if client is currently binding to the service.
     */
    private boolean binding;

    /**
     * Queue of requests to be executed when the service is bound.
     */
    private final List pendingRequests = new ArrayList();

    /**
     * Tasks still awaiting completion; they are failed when the binder dies.
     */
    private final Set pendingTasks = new HashSet();

    /**
     * Guards pendingTasks; failPendingTasks does not lock by itself, so callers such as
     * onBinderDied must hold this lock.
     */
    private final Object lock = new Object();

    /**
     * Initializes instance with specified context, logger and bind intent.
     */
    public AppUpdateServiceClient(Context context, NamedRegistry logger, Intent bind) {
        this.context = context;
        this.logger = logger;
        this.threadName = "AppUpdateService";
        this.bindIntent = bind;
        this.priority = BindingPriority.DEFAULT;
        this.ownerReference = new WeakReference(null);
    }

    /**
     * Returns service interface.
     */
    public final IInterface getBinder() {
        return this.service;
    }

    /**
     * Registered by linkBinderDeath so that a dying binder routes into onBinderDied for this
     * instance.
     */
    private final IBinder.DeathRecipient deathRecipient = () -> onBinderDied(this);

    private final AtomicInteger sequence = new AtomicInteger(0);

    /**
     * Requires service to be set, otherwise asBinder throws a NullPointerException. A
     * RemoteException, thrown when the binder is already dead, is logged and not rethrown.
     */
    public static void linkBinderDeath(AppUpdateServiceClient instance) {
        instance.logger.debug("linkToDeath");

        try {
            instance.service.asBinder().linkToDeath(instance.deathRecipient, 0);
        } catch (RemoteException e) {
            instance.logger.error(e, "linkToDeath failed");
        }

    }

    /**
     * Also requires a non-null service; it passes the same recipient and flags as linkBinderDeath
     * so the registration matches.
     */
    public static void unlinkBinderDeath(AppUpdateServiceClient instance) {
        instance.logger.debug("unlinkToDeath");
        instance.service.asBinder().unlinkToDeath(instance.deathRecipient, 0);
    }

    public final void untrackTask(TaskCompletionSource tcs) {
        Object lockObject = this.lock;

        synchronized (lockObject) {
            this.pendingTasks.remove(tcs);
        }

    }

    /**
     * Removes the task under the lock first, then posts a ClientRunnable with code 0 to this
     * client's handler thread.
     */
    public final void untrackTaskOnHandler(TaskCompletionSource tcs) {
        Object lockObject = this.lock;

        synchronized (lockObject) {
            this.pendingTasks.remove(tcs);
        }

        ClientRunnable untrackRunnable = new ClientRunnable(this, 0);
        this.getHandler().post(untrackRunnable);
    }

    /**
     * trySetException leaves already completed tasks unchanged; clearing afterwards keeps a second
     * death from failing the same tasks again.
     */
    public final void failPendingTasks() {
        Iterator iterator = this.pendingTasks.iterator();

        while (iterator.hasNext()) {
            TaskCompletionSource tcs = (TaskCompletionSource) iterator.next();
            tcs.trySetException(new RemoteException(String.valueOf(this.threadName).concat(" : Binder has died.")));
        }

        this.pendingTasks.clear();
    }

    /**
     * Locking the static map makes racing callers create at most one HandlerThread per name; the
     * thread is started with priority 10 and is never quit.
     */
    public final Handler getHandler() {
        Map handlerMap = handlers;
        synchronized (handlerMap) {
            if (!handlers.containsKey(threadName)) {

                HandlerThread thread = new HandlerThread(threadName, 10);
                thread.start();

                handlers.put(threadName, new Handler(thread.getLooper()));
            }

            return (Handler) handlers.get(threadName);
        }
    }

    public static IInterface getService(AppUpdateServiceClient instance) {
        return instance.service;
    }

    public static Context getContext(AppUpdateServiceClient instance) {
        return instance.context;
    }

    /**
     * Queued requests are failed before the lock is taken, and only the pendingTasks pass runs
     * under it. For example, two queued requests and one task each receive a RemoteException
     * reading "AppUpdateService : Binder has died."
     */
    public static void onBinderDied(AppUpdateServiceClient instance) {
        instance.logger.debug("reportBinderDeath");

        // No owner is ever set, so a present one is rejected.
        if (instance.ownerReference.get() != null) {
            throw new ClassCastException();
        } else {
            instance.logger.debug("%s : Binder has died.", instance.threadName);
            Iterator iterator = instance.pendingRequests.iterator();

            while (iterator.hasNext()) {
                ThemeSettings request = (ThemeSettings) iterator.next();
                request.fail(new RemoteException(String.valueOf(instance.threadName).concat(" : Binder has died.")));
            }

            instance.pendingRequests.clear();
            Object lockObject = instance.lock;
            synchronized (lockObject) {
                instance.failPendingTasks();
            }

        }
    }

    public static void clearConnection(AppUpdateServiceClient instance) {
        instance.connection = null;
    }

    public static void clearBinding(AppUpdateServiceClient instance) {
        instance.binding = false;
    }

    public static void setService(AppUpdateServiceClient instance, IAppUpdateService service) {
        instance.service = service;
    }

    /**
     * Three cases: no service and not binding queues the request and starts a bind; an in-progress
     * bind only queues it; otherwise the request runs at once. Example: call A starts the bind,
     * call B arrives before the connection completes and is queued behind A, and a call after the
     * service is set runs directly.
     */
    public static void bindAndExecute(AppUpdateServiceClient instance, ThemeSettings request) {

        if (instance.service == null && !instance.binding) {
            instance.logger.debug("Initiate binding to the service.");
            instance.pendingRequests.add(request);
            instance.connection = new AdServiceConnection(instance, 1);
            instance.binding = true;
            // On a failed bindService the flag is reset so the next call retries, and every queued
            // request is failed with UnexpectedStateException. The connection field keeps the
            // unused AdServiceConnection.
            if (!instance.context.bindService(instance.bindIntent, instance.connection, 1)) {
                instance.logger.debug("Failed to bind to the service.");
                instance.binding = false;

                Iterator iterator = instance.pendingRequests.iterator();

                while (iterator.hasNext()) {
                    ThemeSettings pending = (ThemeSettings) iterator.next();
                    pending.fail(new UnexpectedStateException("Failed to bind to the service."));
                }
                instance.pendingRequests.clear();
            }

        } else if (instance.binding) {
            instance.logger.debug("Waiting to bind to the service.");
            instance.pendingRequests.add(request);
        } else {
            request.run();
        }
    }

    /**
     * Adds the source without taking the lock, then attaches a completion listener built from this
     * client and the source.
     */
    public static void trackTask(AppUpdateServiceClient instance, TaskCompletionSource source) {
        instance.pendingTasks.add(source);
        source.getTask().addOnCompleteListener(new DelegatingHandlerLibraryCases(12, instance, source));
    }

    public static AtomicInteger getSequence(AppUpdateServiceClient instance) {
        return instance.sequence;
    }

    public static NamedRegistry getLogger(AppUpdateServiceClient instance) {
        return instance.logger;
    }

    /**
     * Returns the live list, so callers that change it change the client's queue.
     */
    public static List getPendingRequests(AppUpdateServiceClient instance) {
        return instance.pendingRequests;
    }

    public static ServiceConnection getConnection(AppUpdateServiceClient instance) {
        return instance.connection;
    }

    public static Object getLock(AppUpdateServiceClient instance) {
        return instance.lock;
    }
}
