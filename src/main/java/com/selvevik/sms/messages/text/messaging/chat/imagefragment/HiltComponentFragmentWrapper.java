/*
 * Gives a fragment that must end up as a TopicsFragment its injection setup. The component manager
 * is built lazily on first use and then shared by generatedComponent, the view-model factory and
 * injection. The context and layout inflater are wrapped so that lookups through them reach the
 * fragment component. The first attach creates the wrapper, then casts the generated component to
 * TopicWebEntryPoint and injects this instance a single time.
 */
package com.selvevik.sms.messages.text.messaging.chat.imagefragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.selvevik.sms.messages.text.messaging.chat.activityretained.FragmentComponentImpl;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltComponentFragmentWrapper extends NullCheckedViewFragment implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;
    /**
     * Marked volatile so that the unlocked null check in componentManager never sees a half-built
     * manager; the lock makes sure only one manager is created.
     */
    private volatile FragmentComponentManager componentManager;
    private boolean disableGetContextFix = false;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public final void initComponentContext() {
        // Guarded by the null check, so the wrapper and the flag come from the first host context
        // and are not refreshed by later attaches.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Until initComponentContext has run, the flag is false and a null host context yields
        // null; with the flag read as true, the stored wrapper is returned even after detach.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with the fragment factory from the dependency-injection
        // library, so view models can be built from the component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater parentInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a wrapper of its own context, so views inflated through it
        // can reach the component.
        return parentInflater.cloneInContext(FragmentComponentManager.createContextWrapper(parentInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        // The superclass call may already reach onAttach(Activity) and inject there; the injected
        // flag keeps injection to one run per instance.
        super.onAttach(context);
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((FragmentComponentImpl) (TopicWebEntryPoint) generatedComponent()).injectTopicsFragment((TopicsFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Throws if a wrapper exists but belongs to another activity, i.e. the same instance was
        // reattached to a new host.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((FragmentComponentImpl) (TopicWebEntryPoint) generatedComponent()).injectTopicsFragment((TopicsFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
