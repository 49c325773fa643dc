/*
 * Collects a View and then builds a view component from the three parent components fixed at
 * construction; callers must call view before build.
 */
package com.selvevik.sms.messages.text.messaging.chat.activityretained;

import android.view.View;

import dagger.internal.Preconditions;

import java.util.Objects;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class ViewComponentBuilderImpl implements ViewComponentBuilder {
	private final ActivityRetainedComponentImpl activityRetainedCImpl;

	private final SingletonComponent2 singletonCImpl;

	private View view;

    private final ActivityComponentImpl activityCImpl;
    public ViewComponentBuilderImpl(SingletonComponent2 singletonCImpl2, ActivityRetainedComponentImpl activityRetainedCImpl2, ActivityComponentImpl activityCImpl2) {
        super();
        singletonCImpl = singletonCImpl2;
        activityRetainedCImpl = activityRetainedCImpl2;
        activityCImpl = activityCImpl2;
    }
    @Override
	public ViewComponent build() {
        // Intrinsics that view was set, then creates ViewInjectorImpl from the three parent
        // components.
        Preconditions.checkBuilderRequirement(view, View.class);
	    return new ViewInjectorImpl(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Stores the view after a null check that throws NullPointerException, and returns this for
     * chaining; calling it again overwrites the earlier view, and each build call creates a new
     * ViewInjectorImpl.
     */
    @Override
	public ViewComponentBuilder view(View view) {
        View notNullView = Objects.requireNonNull(view);
        this.view = notNullView;
        return this;
    }
}
