/*
 * Holds references to the singleton, activity-retained, activity and fragment components that
 * enclose a view-with-fragment scope, plus a reference to itself. It declares nothing beyond its
 * constructor, so it acts only as a typed ViewWithFragmentComponent holding its parents.
 */
package com.selvevik.sms.messages.text.messaging.chat.activityretained;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.internal.GeneratedComponent;

public final class ViewWithFragmentComponentImpl implements ViewWithFragmentComponent, GeneratedComponent {
	private final ViewWithFragmentComponentImpl viewWithFragmentCImpl = this;

	private final SingletonComponent2 singletonCImpl;

	private final ActivityRetainedComponentImpl activityRetainedCImpl;

	private final ActivityComponentImpl activityCImpl;

	private final FragmentComponentImpl fragmentCImpl;
    public ViewWithFragmentComponentImpl(SingletonComponent2 singletonCImpl2, ActivityRetainedComponentImpl activityRetainedCImpl2, ActivityComponentImpl activityCImpl2, FragmentComponentImpl fragmentCImpl2) {
        this.singletonCImpl = singletonCImpl2;
        this.activityRetainedCImpl = activityRetainedCImpl2;
        this.activityCImpl = activityCImpl2;
        this.fragmentCImpl = fragmentCImpl2;
    }
}
