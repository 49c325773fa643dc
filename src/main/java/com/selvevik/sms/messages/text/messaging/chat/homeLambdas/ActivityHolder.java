package com.selvevik.sms.messages.text.messaging.chat.homeLambdas;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.selvevik.sms.messages.text.messaging.chat.install.InstallStateListener;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;

/**
 * {@link InstallStateListener} that holds a reference to {@link HomeMsgActivity}.
 */
public final class ActivityHolder implements InstallStateListener, InstallStateUpdatedListener {
    private final HomeMsgActivity activity;

    /**
     * Only stores the activity; this class overrides no InstallStateListener method.
     */
    public ActivityHolder(HomeMsgActivity activity) {
        this.activity = activity;
    }

    /**
     * The home screen registers this listener with Play's update manager for the activity's
     * lifetime; no install state changes what it shows.
     */
    @Override
    public void onStateUpdate(InstallState state) {
    }
}
