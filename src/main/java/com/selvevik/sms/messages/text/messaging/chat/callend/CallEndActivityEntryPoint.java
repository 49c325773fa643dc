package com.selvevik.sms.messages.text.messaging.chat.callend;

import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.callerSdkMsg.CallEndActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point tied to CallEndActivity in the activity component; it declares only its inject
 * method.
 */
@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = CallEndActivity.class)
@GeneratedEntryPoint
public interface CallEndActivityEntryPoint {
    void injectCallEndActivity(CallEndActivity callEndActivity);
}
