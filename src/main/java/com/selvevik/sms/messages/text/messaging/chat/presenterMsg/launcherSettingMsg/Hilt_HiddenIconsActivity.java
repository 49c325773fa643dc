/*
 * Hilt base of HiddenIconsActivity, giving it one lazily built ActivityComponentManager whose
 * component injects its fields. inject() casts that component to ActivityComponentImpl and calls
 * injectHiddenIconsActivity on the activity. The view model factory is Hilt's, with the
 * superclass's factory passed in. onCreate takes a SavedStateHandleHolder from the manager, and
 * onDestroy clears it.
 */
package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.launcherSettingMsg;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.selvevik.sms.messages.text.messaging.chat.activityretained.ActivityComponentImpl;
import com.selvevik.sms.messages.text.messaging.chat.helpers.ActivityContextInjector;
import com.selvevik.sms.messages.text.messaging.chat.settingcallbacks.HiddenIconsEntryPoint;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HiddenIconsActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile, so the double-checked locking in componentManager() creates only one manager even
     * when the first calls race.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Makes inject() run the component's injection at most once per activity instance.
     */
    private boolean injected = false;
    private SavedStateHandleHolder savedStateHandleHolder;

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public Hilt_HiddenIconsActivity() {
        addOnContextAvailableListener(new ActivityContextInjector(this, 19));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final ActivityComponentManager componentManager() {
        // The outer check skips the lock once the manager exists. The inner check catches a
        // manager that another thread built while this one waited for the lock.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override // androidx.activity.ComponentActivity
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            ((ActivityComponentImpl) (HiddenIconsEntryPoint) generatedComponent()).injectHiddenIconsActivity((HiddenIconsActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // androidx.activity.ComponentActivity, android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate. A holder that reports itself invalid is given this activity's
        // default view-model creation extras.
        SavedStateHandleHolder savedStateHandleComponent = componentManager().getSavedStateHandleHolder();
        this.savedStateHandleHolder = savedStateHandleComponent;
        if (savedStateHandleComponent.isInvalid()) {
            this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override // android.app.Activity
    public void onDestroy() {
        super.onDestroy();
        // Still null if onCreate never stored a holder, hence the null check before clearing.
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
