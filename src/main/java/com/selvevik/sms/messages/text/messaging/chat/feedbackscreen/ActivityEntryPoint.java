package com.selvevik.sms.messages.text.messaging.chat.feedbackscreen;

import com.selrabex.common.utilities.feedback.presentation.feedback.view.activity.FeedBackActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in the activity component for FeedBackActivity. It declares only its inject
 * method.
 */
@InstallIn(value={ActivityComponent.class})
@OriginatingElement(topLevelClass=FeedBackActivity.class)
@GeneratedEntryPoint
public interface ActivityEntryPoint {
    void injectFeedBackActivity(FeedBackActivity feedBackActivity);
}
