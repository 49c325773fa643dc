package com.selvevik.sms.messages.text.messaging.chat.infoactions;

import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.conversationinfoMsg.activityMsg.ContactDetailActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point installed in the activity component for ContactDetailActivity; it declares only
 * its inject method.
 */
@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = ContactDetailActivity.class)
@GeneratedEntryPoint
public interface ContactDetailEntryPoint {
    void injectContactDetailActivity(ContactDetailActivity contactDetailActivity);
}
