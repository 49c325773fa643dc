/*
 * Represents one activity-retained scope: it hands out builders for activity components and
 * exposes a lifecycle object that is created on first request and then reused, because its
 * provider is wrapped in DoubleCheck.
 */
package com.selvevik.sms.messages.text.messaging.chat.activityretained;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

public final class ActivityRetainedComponentImpl extends AbstractActivityRetainedComponent {
	private final ActivityRetainedComponentImpl activityRetainedCImpl = this;

	private final SingletonComponent2 singletonCImpl;

	public final Provider lifecycleProvider;

	public ActivityRetainedComponentImpl(SingletonComponent2 singletonCImpl2) {
	    this.singletonCImpl = singletonCImpl2;
	    // Passing this from the constructor works because DoubleCheck defers the call to get until
	    // the lifecycle is first requested.
	    this.lifecycleProvider = DoubleCheck.provider(new ActivityRetainedLifecycleProvider(singletonCImpl2, this));
	}
	@Override
	public ActivityComponentBuilder activityComponentBuilder() {
	    return new ActivityComponentBuilderImpl(singletonCImpl, activityRetainedCImpl);
	}

	@Override
	public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
	    // The cast is needed because Provider.get returns Object.
	    return (ActivityRetainedLifecycle) lifecycleProvider.get();
	}
}
