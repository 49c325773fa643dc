/*
 * Hilt base for NewsWebFragment. Attaching creates a component-aware context wrapper, lazily
 * creates the fragment component and injects the fragment once per instance. The wrapper backs
 * getContext and the layout inflater, and attaching the same instance to a different activity
 * fails the state check.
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

public abstract class HiltFragmentBaseC extends NullCheckedViewFragment
        implements GeneratedComponentManagerHolder {

    /**
     * Built lazily from the first host context and reused for the instance's lifetime.
     */
    private ContextWrapper componentContext;

    private volatile FragmentComponentManager componentManager;

    /**
     * Controls getContext after detach: false gives null, true gives the cached wrapper.
     */
    private boolean disableGetContextFix = false;

    private final Object componentManagerLock = new Object();

    /**
     * Ensures a single injection per instance even if both onAttach overloads fire.
     */
    private boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        // Calls super first so the wrapper below is built from a non-null base context.
        super.onAttach(context);
        ensureComponentContext();
        if (!injected) {
            injected = true;
            NewsWebFragmentInjector injector = ((NewsWebFragmentInjector)
                    generatedComponent());
            // The cast succeeds only when this instance is a NewsWebFragment.
            NewsWebFragment fragment = (NewsWebFragment) UnsafeCasts.unsafeCast(this);
            ((FragmentComponentImpl) injector).injectNewsWebFragment(fragment);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // Rejects a reattach to another activity, because the wrapper and the injected state were
        // made for the first one.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!injected) {
            injected = true;
            NewsWebFragmentInjector injector = ((NewsWebFragmentInjector)
                    generatedComponent());
            NewsWebFragment fragment = (NewsWebFragment) UnsafeCasts.unsafeCast(this);
            ((FragmentComponentImpl) injector).injectNewsWebFragment(fragment);
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The volatile field plus the second null check inside the lock gives exactly one manager
        // even when first calls race.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            // Reads super.getContext() to bypass the override below, which calls this method.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory in Hilt's, so view models with injected dependencies can be
        // created.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflating through the cloned inflater gives views the fragment's component context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
