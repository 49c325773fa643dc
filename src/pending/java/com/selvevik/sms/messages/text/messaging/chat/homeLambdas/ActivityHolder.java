package com.selvevik.sms.messages.text.messaging.chat.homeLambdas;

import com.selvevik.sms.messages.text.messaging.chat.install.InstallStateListener;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;

/**
 * {@link InstallStateListener} that holds a reference to {@link HomeMsgActivity}.
 */
public final class ActivityHolder implements InstallStateListener {
    private final HomeMsgActivity activity;

    /**
     * Only stores the activity; this class overrides no InstallStateListener method.
     */
    public ActivityHolder(HomeMsgActivity activity) {
        this.activity = activity;
    }
}
