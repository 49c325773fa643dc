/*
 * Receives the outcome of a task for a RemoteConfigManager, passing a failure's exception or a
 * success's Boolean result to a matching static RemoteConfigManager routine.
 */
package com.selvevik.sms.messages.text.messaging.chat.perfconfig;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.perf.config.RemoteConfigManager;

public final class RemoteConfigManagerListener implements OnSuccessListener, OnFailureListener
{
    public final RemoteConfigManager manager;
    
    public RemoteConfigManagerListener(final RemoteConfigManager manager) {
        this.manager = manager;
    }
    
    @Override
    public void onFailure(final Exception ex) {
        RemoteConfigManager.HISPj7KHQ7(this.manager, ex);
    }
    
    /**
     * The result is cast to Boolean, so a task that completes with another type throws
     * ClassCastException here.
     */
    @Override
    public void onSuccess(final Object o) {
        RemoteConfigManager.Wja3o2vx62(this.manager, (Boolean)o);
    }
}
