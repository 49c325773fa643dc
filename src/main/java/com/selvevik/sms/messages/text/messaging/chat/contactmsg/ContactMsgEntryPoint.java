/*
 * Declares the Hilt entry point, installed in the activity component, through which generated code
 * injects dependencies into ContactMsgActivity.
 */
package com.selvevik.sms.messages.text.messaging.chat.contactmsg;

import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.contactMsg.activityMsg.ContactMsgActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = ContactMsgActivity.class)
@GeneratedEntryPoint
public interface ContactMsgEntryPoint {
    /**
     * Hilt calls this to fill in the activity's injected members.
     */
    void injectContactMsgActivity(ContactMsgActivity contactMsgActivity);
}
