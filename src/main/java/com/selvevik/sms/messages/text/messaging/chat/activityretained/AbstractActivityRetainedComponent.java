/*
 * Abstract activity-retained component type that joins Hilt's ActivityRetainedComponent with the
 * entry points Hilt uses to get an activity component builder and the retained lifecycle, so a
 * concrete subclass must supply both.
 */
package com.selvevik.sms.messages.text.messaging.chat.activityretained;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

public abstract class AbstractActivityRetainedComponent implements ActivityRetainedComponent,
    ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
    GeneratedComponent {
}
