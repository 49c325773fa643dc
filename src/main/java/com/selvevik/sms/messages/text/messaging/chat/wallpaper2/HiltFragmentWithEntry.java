/*
 * Supplies the Hilt wiring for AllWallpaperFragment. Both onAttach overloads first run
 * ensureContext and then a one-time injection through WallpaperFragmentEntryPoint and
 * FragmentComponentImpl. componentManager lazily creates the FragmentComponentManager that
 * generatedComponent asks for the fragment component. The wrapper built on attach is what
 * getContext and onGetLayoutInflater return later, so those calls see the component only after an
 * attach has run.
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
 * Hilt base for AllWallpaperFragment. It wraps the context on attach and injects exactly once. The
 * unchecked cast means only AllWallpaperFragment may extend it.
 */
public abstract class HiltFragmentWithEntry extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Stays null until ensureContext runs on the first attach; after that it never changes.
     */
    private ContextWrapper componentContext;
    /**
     * It is volatile because componentManager reads it without the lock on its fast path.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * When true, getContext returns the stale wrapper instead of null once the fragment loses its
     * host.
     */
    private boolean disableGetContextFix = false;
    private final Object componentManagerLock = new Object();
    /**
     * Set before the inject call, so a second onAttach overload in the same attach does not inject
     * again.
     */
    private boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        if (!this.injected) {
            this.injected = true;
            // The component returned here is cast to both the entry point and
            // FragmentComponentImpl; it is the same object.
            WallpaperFragmentEntryPoint entryPoint = (WallpaperFragmentEntryPoint) generatedComponent();
            AllWallpaperFragment wallpaperFragment = (AllWallpaperFragment) UnsafeCasts.unsafeCast(this);
            FragmentComponentImpl fragmentComponentImpl = (FragmentComponentImpl) entryPoint;
            fragmentComponentImpl.injectWallpaperFragment(wallpaperFragment);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A wrapper that already exists must belong to this same activity; a fragment reattached
        // to another activity fails here with IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        if (!this.injected) {
            this.injected = true;
            WallpaperFragmentEntryPoint entryPoint = (WallpaperFragmentEntryPoint) generatedComponent();
            AllWallpaperFragment wallpaperFragment = (AllWallpaperFragment) UnsafeCasts.unsafeCast(this);
            FragmentComponentImpl fragmentComponentImpl = (FragmentComponentImpl) entryPoint;
            fragmentComponentImpl.injectWallpaperFragment(wallpaperFragment);
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The first check avoids locking on every call; the second, under the lock, keeps a racing
        // thread from creating a second manager.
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
            // Reads the superclass context directly, since the overridden getContext would recurse
            // into this method.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returning null keeps the usual contract that a detached fragment has no context, unless
        // the fix flag turned that off.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory handles Hilt ViewModels and delegates the rest to the default factory
        // passed in.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a wrapper so that views inflated in this fragment resolve to
        // its component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
