/*
 * Collects a SavedStateHandle and a ViewModelLifecycle, then builds a ViewModelMapImpl from the
 * singleton and activity-retained components. Both setters must be called, in any order, before
 * build.
 */
package com.selvevik.sms.messages.text.messaging.chat.activityretained;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Preconditions;

import java.util.Objects;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

public final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilder {
	private final ActivityRetainedComponentImpl activityRetainedCImpl;
	private final SingletonComponent2 singletonCImpl;
	private SavedStateHandle savedStateHandle;
	private ViewModelLifecycle viewModelLifecycle;
	public ViewModelComponentBuilderImpl(SingletonComponent2 singletonCImpl2, ActivityRetainedComponentImpl activityRetainedCImpl2) {
	    this.singletonCImpl = singletonCImpl2;
	    this.activityRetainedCImpl = activityRetainedCImpl2;
	}
	@Override
	public ViewModelComponent build() {
        // Checks run in this order, so when both values are missing the error names
        // SavedStateHandle; each check throws if its field is still null.
        Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
        Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
	    return new ViewModelMapImpl(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Null is rejected here with a NullPointerException, so the build check fails only when this
     * setter was never called.
     */
    @Override
	public ViewModelComponentBuilder savedStateHandle(SavedStateHandle savedStateHandle) {
        SavedStateHandle savedStateHandleNotNull = Objects.requireNonNull(savedStateHandle);
        this.savedStateHandle = savedStateHandleNotNull;
        return this;
    }

    /**
     * Same contract as savedStateHandle: non-null, overwritten on a repeat call, returns this.
     */
    @Override
	public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
	    ViewModelLifecycle viewModelLifecycleNotNull = Objects.requireNonNull(viewModelLifecycle);
	    this.viewModelLifecycle = viewModelLifecycleNotNull;
	    return this;
	}
}
