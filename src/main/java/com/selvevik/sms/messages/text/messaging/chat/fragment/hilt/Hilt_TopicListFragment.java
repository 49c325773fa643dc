/*
 * Base class that attaches a TopicListFragment to its Hilt fragment component. The first onAttach
 * builds a wrapped context and injects the fragment through a FragmentComponentManager created on
 * first use. getContext and the cloned layout inflater then expose that wrapped context to callers
 * and inflated views. View models are built through a Hilt factory that takes the framework
 * default as its fallback. Either onAttach overload can do the setup; the injected flag makes sure
 * injection runs only once per instance.
 */
package com.selvevik.sms.messages.text.messaging.chat.fragment.hilt;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.selvevik.sms.messages.text.messaging.chat.activityretained.FragmentComponentImpl;
import com.selvevik.sms.messages.text.messaging.chat.imagefragment.NullCheckedViewFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TopicListFragment extends NullCheckedViewFragment
        implements GeneratedComponentManagerHolder {
    /**
     * Built on the first attach and kept for the life of the instance; it ties this fragment to
     * the activity it first joined.
     */
    private ContextWrapper componentContext;
    /**
     * Lock object for the lazy creation in componentManager only.
     */
    private final Object componentManagerLock = new Object();

    /**
     * Volatile because componentManager reads it without the lock first.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Set together with componentContext; when true, getContext keeps returning the wrapper after
     * the fragment detaches.
     */
    private boolean disableGetContextFix = false;
    private boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        // Guards against injecting twice if both onAttach overloads run for one attach. The
        // component must cast to FragmentComponentImpl or a ClassCastException is thrown.
        if (!injected) {
            injected = true;
            ((FragmentComponentImpl) (FragmentModuleEntryPoint) generatedComponent())
                    .injectTopicListFragment(((TopicListFragment) UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Disallow fragment reparenting across different activities.
        ContextWrapper wrapper = componentContext;
        // Re-attaching under a different activity throws IllegalStateException, because the stored
        // wrapper still points at the old activity.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureComponentContext();
        if (!injected) {
            injected = true;
            ((FragmentComponentImpl) (FragmentModuleEntryPoint) generatedComponent())
                    .injectTopicListFragment(((TopicListFragment) UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Checked twice, once without and once inside the lock, so at most one manager is ever
        // stored even under concurrent first calls.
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
            // Building the wrapper and reading the flag happen together and only once, and both
            // use the plain framework context.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // While detached, report no context unless the fix has been disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // With the fix disabled, a detached fragment gets the wrapper from its first attach
        // instead of null.
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Non-Hilt view models still resolve through the framework's default factory passed here.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper of this fragment is created on every call; views inflated with the clone
        // can reach the fragment component.
        return layoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
