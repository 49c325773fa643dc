/*
 * Hilt base for NewsReelFragment. Attaching wraps the host context in a component-aware wrapper,
 * builds the fragment component on first use and injects the fragment once. getContext and the
 * layout inflater both hand out that wrapper, which is created once per instance, so reattaching
 * to a different activity is rejected.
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

public abstract class HiltFragmentBaseA extends NullCheckedViewFragment
        implements GeneratedComponentManagerHolder {

    /**
     * Null until the first ensureComponentContext call; after that it keeps the wrapper built from
     * the first host context.
     */
    private ContextWrapper componentContext;

    private volatile FragmentComponentManager componentManager;

    /**
     * When false, getContext returns null once the fragment is detached instead of returning the
     * cached wrapper.
     */
    private boolean disableGetContextFix = false;

    private final Object componentManagerLock = new Object();

    /**
     * Makes injection run only once even if both onAttach overloads run during the same attach.
     */
    private boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        // super runs first so that super.getContext() is set before the wrapper is built from it.
        super.onAttach(context);
        ensureComponentContext();
        if (!injected) {
            injected = true;
            NewsFragmentInjector injector = ((NewsFragmentInjector)
                    generatedComponent());
            // The cast fails unless the running instance is a NewsReelFragment.
            NewsReelFragment fragment = (NewsReelFragment) UnsafeCasts.unsafeCast(this);
            ((FragmentComponentImpl) injector).injectNewsReelFragment(fragment);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // Throws IllegalStateException when a wrapper already exists for another activity, because
        // the cached wrapper and the injected fields belong to the old host.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!injected) {
            injected = true;
            NewsFragmentInjector injector = ((NewsFragmentInjector)
                    generatedComponent());
            NewsReelFragment fragment = (NewsReelFragment) UnsafeCasts.unsafeCast(this);
            ((FragmentComponentImpl) injector).injectNewsReelFragment(fragment);
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile field lets threads that skip the lock see the
        // manager that was built inside it.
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
            // Uses super.getContext() because this class's getContext calls back into this method.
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
        // Hilt's factory wraps the default factory passed in, so injected view models can be
        // created alongside ordinary ones.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with the wrapper makes views inflated here resolve the component
        // context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
