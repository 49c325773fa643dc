/*
 * Collects an Activity and then builds an ActivityComponentImpl tied to the singleton and
 * activity-retained components given at construction. Callers must call activity before build, or
 * build fails its builder check.
 */
package com.selvevik.sms.messages.text.messaging.chat.activityretained;

import android.app.Activity;

import dagger.internal.Preconditions;

import java.util.Objects;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {
	private Activity activity;
	private final ActivityRetainedComponentImpl activityRetainedCImpl;

	private final SingletonComponent2 singletonCImpl;
	public ActivityComponentBuilderImpl(SingletonComponent2 singletonCImpl2, ActivityRetainedComponentImpl activityRetainedCImpl2) {
        super();
        singletonCImpl = singletonCImpl2;
        activityRetainedCImpl = activityRetainedCImpl2;
	}
	/**
	 * Rejects null with a NullPointerException before storing, and returns this so the call can
	 * chain into build; a second call replaces the stored activity.
	 */
	@Override
	public ActivityComponentBuilder activity(Activity activity) {
        Activity activityNotNull = Objects.requireNonNull(activity);
        this.activity = activityNotNull;
        return this;
    }

    @Override
	public ActivityComponent build() {
        // Intrinsics that activity was set. The built component receives only the two parent
        // components.
        Preconditions.checkBuilderRequirement(activity, Activity.class);
	    return new ActivityComponentImpl(singletonCImpl, activityRetainedCImpl);
    }
}
