/*
 * Hilt base for ReelFragment. On attach it wraps the host context, creates the fragment component
 * lazily and injects the fragment a single time. Later getContext calls and inflated views receive
 * that same wrapper, and a second attach to a different activity fails the state check.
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

public abstract class HiltFragmentBaseB extends NullCheckedViewFragment
        implements GeneratedComponentManagerHolder {

    /**
     * Set on the first ensureComponentContext call and never replaced, so it stays tied to the
     * first host.
     */
    private ContextWrapper componentContext;

    private volatile FragmentComponentManager componentManager;

    /**
     * The Hilt flag, read once: false means getContext returns null after detach rather than the
     * stale wrapper.
     */
    private boolean disableGetContextFix = false;

    private final Object componentManagerLock = new Object();

    /**
     * Set before injecting, so a second onAttach overload in the same attach skips injection.
     */
    private boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        // super must run first, otherwise super.getContext() would still be null when the wrapper
        // is created.
        super.onAttach(context);
        ensureComponentContext();
        if (!injected) {
            injected = true;
            BookmarkHostEntryPoint injector = ((BookmarkHostEntryPoint)
                    generatedComponent());
            // The cast throws unless the concrete instance is a ReelFragment.
            ReelFragment fragment = (ReelFragment) UnsafeCasts.unsafeCast(this);
            ((FragmentComponentImpl) injector).injectReelFragment(fragment);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // Passes only when no wrapper exists yet or the existing wrapper's activity is this one;
        // otherwise it throws IllegalStateException.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!injected) {
            injected = true;
            BookmarkHostEntryPoint injector = ((BookmarkHostEntryPoint)
                    generatedComponent());
            ReelFragment fragment = (ReelFragment) UnsafeCasts.unsafeCast(this);
            ((FragmentComponentImpl) injector).injectReelFragment(fragment);
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The first check avoids locking once the manager exists; the second check inside the lock
        // stops two threads from both creating one.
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
            // super.getContext() avoids recursion, since the overridden getContext calls this
            // method.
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
        // Layers Hilt's factory over the default one so view models with injected dependencies can
        // be created.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries the wrapper, so views built from it see this fragment's
        // component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
