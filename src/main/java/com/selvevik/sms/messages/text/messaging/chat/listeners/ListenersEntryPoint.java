/*
 * Declares the injection method for MessageBaseActivity that Hilt's activity component must
 * provide; the activity's injection step calls it to fill the activity's injected fields.
 */
package com.selvevik.sms.messages.text.messaging.chat.listeners;

import com.selvevik.sms.messages.text.messaging.chat.base_module.activity.MessageBaseActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point for MessageBaseActivity, installed in the activity component.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = MessageBaseActivity.class)
@GeneratedEntryPoint
public interface ListenersEntryPoint {
    /**
     * Runs once per activity instance, before the injected fields are read.
     */
    void injectMessageBaseActivity(MessageBaseActivity messageBaseActivity);
}
