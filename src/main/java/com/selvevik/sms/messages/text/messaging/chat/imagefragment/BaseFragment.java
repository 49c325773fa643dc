/*
 * Gives a fragment its dependency-injection component and injects it when first attached. Both
 * onAttach overloads build a context wrapper once, then on the first attach ask the lazily created
 * FragmentComponentManager for the component and inject through it. The injected flag keeps
 * injection to one time across both overloads. getContext and onGetLayoutInflater hand out
 * wrappers bound to this fragment, and the default ViewModel factory is routed through
 * DefaultViewModelFactories.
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

public abstract class BaseFragment extends NullCheckedViewFragment implements GeneratedComponentManagerHolder {

    /**
     * Volatile so the unlocked null check in componentManager() sees a fully built manager
     * published by another thread.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Shared by both onAttach overloads, so injection runs at most once per instance even when
     * both are called.
     */
    private boolean injected = false;
    private ContextWrapper componentContext;
    /**
     * Set from FragmentGetContextFix when the wrapper is first built; when true, getContext keeps
     * returning the wrapper after the host context is gone.
     */
    private boolean disableGetContextFix = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Builds the wrapper only on the first attach; later calls keep the existing one.
        this.initComponentContext();
        if (!this.injected) {
            this.injected = true;
            ChatHostEntryPoint entryPoint = (ChatHostEntryPoint) this.generatedComponent();
            // The component's inject method takes a SearchFragment, so this instance is cast to
            // that type before injection.
            SearchFragment fragment = (SearchFragment) UnsafeCasts.unsafeCast(this);
            ((FragmentComponentImpl) entryPoint).injectSearchFragment(fragment);
        }

    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentContext = this.componentContext;
        // The first attach passes because no wrapper exists yet; a later attach passes only if the
        // existing wrapper belongs to this same activity, as with a retained fragment moving to a
        // new activity.
        Preconditions.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentContext();
        if (!this.injected) {
            this.injected = true;
            ChatHostEntryPoint entryPoint = (ChatHostEntryPoint) this.generatedComponent();
            SearchFragment fragment = (SearchFragment) UnsafeCasts.unsafeCast(this);
            ((FragmentComponentImpl) entryPoint).injectSearchFragment(fragment);
        }

    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The first check avoids taking the lock on every call; the second, inside the lock, stops
        // two threads from both creating a manager.
        if (this.componentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager;
    }

    public final void initComponentContext() {
        if (this.componentContext == null) {
            // Uses super.getContext() because this class's getContext override calls back into
            // this method.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null while the fragment has no host context unless the fix flag is set;
        // otherwise the same cached wrapper is returned on every call.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        } else {
            this.initComponentContext();
            return this.componentContext;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto a wrapper bound to this fragment, so views inflated here get a
        // context tied to the fragment's component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
