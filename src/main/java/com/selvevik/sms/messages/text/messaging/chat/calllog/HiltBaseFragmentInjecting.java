/*
 * Gives the fragment its own Hilt fragment component and injects it once, on whichever onAttach
 * runs first. Attach wraps the host context, generatedComponent builds the component through
 * componentManager, and getContext and onGetLayoutInflater hand out the wrapper so views and
 * lookups find the component. Before the first attach there is no wrapper, and getContext returns
 * null.
 */
package com.selvevik.sms.messages.text.messaging.chat.calllog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.selvevik.sms.messages.text.messaging.chat.activityretained.FragmentComponentImpl;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base fragment that builds its own Hilt fragment component, hands out a wrapped context, and
 * injects the fragment as a CallEndMoreFragment on first attach.
 */
public abstract class HiltBaseFragmentInjecting extends Fragment implements GeneratedComponentManagerHolder {

    /**
     * Made on the first attach from the host context and kept for the fragment's life.
     */
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    /**
     * Copied from the FragmentGetContextFix flag when the wrapper is made; true keeps getContext
     * returning the wrapper after detach.
     */
    private boolean disableGetContextFix = false;
    private final Object componentManagerLock = new Object();
    /**
     * androidx's onAttach(Context) also calls onAttach(Activity) when the host is an Activity, so
     * without this flag the fragment would be injected twice.
     */
    private boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        // super runs first so that super.getContext() is set when the wrapper is built.
        super.onAttach(context);
        ensureComponentContext();
        boolean untypedParam = injected;
        if (!untypedParam) {
            injected = true;
            // The component must be a FragmentComponentImpl and this fragment a
            // CallEndMoreFragment, or these casts throw ClassCastException.
            CallEndMoreFragmentEntryPoint untypedTarget = (CallEndMoreFragmentEntryPoint) generatedComponent();
            CallEndMoreFragment testTarget = UnsafeCasts.unsafeCast(this);
            ((FragmentComponentImpl) untypedTarget).injectCallEndMoreFragment(testTarget);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A wrapper made on an earlier attach must belong to this same activity; re-attaching to a
        // new activity fails here with IllegalStateException.
        boolean testCondition = this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity;
        String testMessage = "onAttach called multiple times with different Context! Hilt Fragments should not be retained.";
        Preconditions.checkState(testCondition, testMessage);
        ensureComponentContext();
        boolean untypedParam = injected;
        if (!untypedParam) {
            injected = true;
            CallEndMoreFragmentEntryPoint untypedTarget = (CallEndMoreFragmentEntryPoint) generatedComponent();
            CallEndMoreFragment testTarget = UnsafeCasts.unsafeCast(this);
            ((FragmentComponentImpl) untypedTarget).injectCallEndMoreFragment(testTarget);
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The lock is taken only while the manager is still null, and the second check inside it
        // stops two threads from each building one.
        if (this.componentManager == null) {
            synchronized (componentManagerLock) {
                FragmentComponentManager lateinitValue = componentManager;
                if (lateinitValue == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public final void ensureComponentContext() {
        boolean componentContextNull = this.componentContext == null;
        if (componentContextNull) {
            // This reads super.getContext(), not this class's getContext(), which would call back
            // into this method.
            Context fragmentContext = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(fragmentContext, this);
            Context untypedParam = super.getContext();
            boolean replacedGetContextResult = FragmentGetContextFix.isFragmentGetContextFixDisabled(untypedParam);
            this.disableGetContextFix = replacedGetContextResult;
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        boolean getContextNull = super.getContext() == null;
        if (getContextNull) {
            // When the fragment is detached: with the flag false, for example after onDetach, this
            // returns null; with it true, it returns the wrapper from the last attach.
            boolean disabled = this.disableGetContextFix;
            if (!disabled) {
                return null;
            }
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // The clone is bound to a fresh wrapper, so views inflated through it resolve this
        // component.
        LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
        Context wrapContext = FragmentComponentManager.createContextWrapper(superInflater, this);
        return superInflater.cloneInContext(wrapContext);
    }
}
