/*
 * Serves as the Hilt base for FullWallpaperFragment. On the first attach it wraps the host
 * context, gets the fragment component from a lazily created FragmentComponentManager, and injects
 * the fragment through WallpaperEntryPoint. Afterwards getContext and onGetLayoutInflater hand out
 * that wrapper, so views inflated here can reach the same component. ViewModel creation is routed
 * through Hilt's default factories. The injected flag keeps injection to one run per instance,
 * even when both onAttach overloads are called.
 */
package com.selvevik.sms.messages.text.messaging.chat.wallpaper2;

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
 * Subclasses must be FullWallpaperFragment, because injection casts this to that type without a
 * check.
 */
public abstract class HiltFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Built once by ensureContext from the host context; it stays null until the first attach.
     */
    private ContextWrapper componentContext;
    /**
     * It is volatile so the unlocked first check in componentManager sees a fully built instance
     * that another thread published.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Taken from the host context's flag in ensureContext; when true, getContext keeps returning
     * the wrapper after the host context is gone.
     */
    private boolean disableGetContextFix = false;
    private final Object componentManagerLock = new Object();
    /**
     * Shared by both onAttach overloads so that injectFullWallpaperFragment runs at most once per
     * instance.
     */
    private boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        if (!this.injected) {
            this.injected = true;
            // generatedComponent builds the component on its first call and returns the same one
            // afterwards; the cast works because that component implements the entry point.
            WallpaperEntryPoint wallpaperEntryPoint = (WallpaperEntryPoint) generatedComponent();
            FullWallpaperFragment fullWallpaperFragment = (FullWallpaperFragment) UnsafeCasts.unsafeCast(this);
            FragmentComponentImpl fragmentComponentImpl = (FragmentComponentImpl) wallpaperEntryPoint;
            fragmentComponentImpl.injectFullWallpaperFragment(fullWallpaperFragment);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // If a wrapper already exists, the activity it wraps must be the one now passed in;
        // otherwise checkState throws IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        if (!this.injected) {
            this.injected = true;
            WallpaperEntryPoint wallpaperEntryPoint = (WallpaperEntryPoint) generatedComponent();
            FullWallpaperFragment fullWallpaperFragment = (FullWallpaperFragment) UnsafeCasts.unsafeCast(this);
            FragmentComponentImpl fragmentComponentImpl = (FragmentComponentImpl) wallpaperEntryPoint;
            fragmentComponentImpl.injectFullWallpaperFragment(fullWallpaperFragment);
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public final void ensureContext() {
        if (this.componentContext == null) {
            // Uses the raw superclass context, because this class's getContext would return the
            // wrapper being built.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // With no host context and the fix enabled, returns null as a plain detached fragment
        // does; with the fix disabled, the earlier wrapper is returned instead.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt-annotated ViewModels are created by Hilt, and all others fall back to the
        // superclass factory passed in here.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a wrapper around its own context, so views inflated for this
        // fragment can reach its component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
