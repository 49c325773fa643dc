/*
 * Supplies the activity-retained lifecycle object by delegating to the Hilt lifecycle factory,
 * with an id switch that selects which binding to create.
 */
package com.selvevik.sms.messages.text.messaging.chat.activityretained;

import dagger.internal.Provider;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;

public final class ActivityRetainedLifecycleProvider implements Provider {
	private final int id;
	private final ActivityRetainedComponentImpl activityRetainedCImpl;
	private final SingletonComponent2 singletonCImpl;
	public ActivityRetainedLifecycleProvider(SingletonComponent2 singletonCImpl, ActivityRetainedComponentImpl activityRetainedCImpl2) {
	    super();
	    this.singletonCImpl = singletonCImpl;
	    activityRetainedCImpl = activityRetainedCImpl2;
	    // id is fixed at 0, so get always takes case 0 and reaches the AssertionError only if this
	    // assignment changes.
	    id = 0;
	}

	@Override
	public Object get() {
	    switch (id) {
	        case 0:
	            return ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
            default:
	    }
	    throw new AssertionError(id);
	}
}
