/*
 * Injects a fragment with its Hilt fragment component. On the first attach it builds a component
 * context, gets the component through a FragmentComponentManager that is created on first use, and
 * injects itself as a TopicReelFragment. Afterwards getContext returns that wrapped context, and
 * the layout inflater is cloned around a wrapper of the fragment, so code that reads the context
 * or inflates views can reach the component. View models are created through a Hilt-aware factory.
 * Both onAttach overloads run the same setup, and the injected flag keeps injection to one call
 * per instance.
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

public abstract class HiltFragmentBase extends NullCheckedViewFragment
        implements GeneratedComponentManagerHolder {
    /**
     * Set once by ensureComponentContext and never reset, so the fragment keeps the wrapper of the
     * first context it was attached with.
     */
    private ContextWrapper componentContext;
    /**
     * Used only to guard the creation of componentManager.
     */
    private final Object componentManagerLock = new Object();

    /**
     * Volatile so the unlocked read in componentManager sees a fully built manager from any
     * thread.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Read when the component context is built; when true, getContext returns the stored wrapper
     * even while super.getContext() is null.
     */
    private boolean disableGetContextFix = false;
    private boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        // The cast goes through TopicListEntryPoint to FragmentComponentImpl, so a component of
        // any other type fails here with ClassCastException.
        if (!injected) {
            injected = true;
            ((FragmentComponentImpl) (TopicListEntryPoint) generatedComponent())
                    .injectTopicReelFragment(((TopicReelFragment) UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Disallow fragment reparenting across different activities.
        ContextWrapper wrapper = componentContext;
        // Throws IllegalStateException when the fragment was attached to one activity and is now
        // attached to another, because componentContext was built for the first activity and is
        // never rebuilt.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureComponentContext();
        if (!injected) {
            injected = true;
            ((FragmentComponentImpl) (TopicListEntryPoint) generatedComponent())
                    .injectTopicReelFragment(((TopicReelFragment) UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: after the first call the lock is skipped, and the second check
        // stops two threads that both saw null from building two managers.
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
            // Wraps the base context so the fragment component can be found from it; the flag
            // below is read from the same base context.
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
        // Reached while attached, or while detached with the fix disabled; in that case the
        // wrapper kept from the first attach is returned.
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is passed in so that DefaultViewModelFactories can fall back to it.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call clones the inflater around a fresh wrapper of this fragment, so views inflated
        // through it can reach the fragment component.
        return layoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
