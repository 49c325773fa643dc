/*
 * Abstract base for CallEndActivity that owns a lazily created ActivityComponentManager. The
 * manager supplies the generated component used by inject and the SavedStateHandleHolder kept for
 * the activity's lifetime. The constructor registers a context listener, and inject runs once
 * through the CallEndActivityEntryPoint cast. onCreate stores the holder and gives it creation
 * extras when it is invalid, and onDestroy clears it. View models are built through Hilt's
 * activity factory, which wraps the default one.
 */
package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.callerSdkMsg;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.example.demoapp.CallerBaseActivity;
import com.selvevik.sms.messages.text.messaging.chat.helpers.ActivityContextInjector;
import com.selvevik.sms.messages.text.messaging.chat.callend.CallEndActivityEntryPoint;
import com.selvevik.sms.messages.text.messaging.chat.activityretained.ActivityComponentImpl;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CallEndActivity extends CallerBaseActivity implements GeneratedComponentManagerHolder {

    /**
     * Volatile, so a manager published under the lock is seen fully built by threads that skip the
     * lock.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();

    private boolean injected = false;
    private SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_CallEndActivity() {
        addOnContextAvailableListener(new ActivityContextInjector(this,14));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking. The first check avoids taking the lock once the manager exists,
        // and the second stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            ((ActivityComponentImpl) ((CallEndActivityEntryPoint) generatedComponent())).injectCallEndActivity((CallEndActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so that Hilt view models get their injected constructors,
        // while other view models still go through the default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // componentManager() creates the manager on first use, so the holder is available here
        // even if nothing touched the component earlier.
        SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
        this.savedStateHandleHolder = holder;
        // Extras are supplied only when the holder reports itself invalid, so a holder that is
        // already valid keeps its state.
        if (holder.isInvalid()) {
            this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        // The null check covers onDestroy running without onCreate having stored a holder.
        if (holder != null) {
            holder.clear();
        }
    }
}
