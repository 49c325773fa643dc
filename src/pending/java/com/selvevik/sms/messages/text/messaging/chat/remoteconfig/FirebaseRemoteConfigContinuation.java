/*
 * Serves as both a Continuation and a SuccessContinuation in FirebaseRemoteConfig task chains; the
 * first overload receives the finished Task itself, the second only its success value, cast to
 * Void.
 */
package com.selvevik.sms.messages.text.messaging.chat.remoteconfig;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class FirebaseRemoteConfigContinuation implements Continuation, SuccessContinuation
{
    public final FirebaseRemoteConfig config;
    
    public FirebaseRemoteConfigContinuation(final FirebaseRemoteConfig config) {
        this.config = config;
    }
    
    @Override
    public Object then(final Task task) {
        return FirebaseRemoteConfig.Wja3o2vx62(this.config, task);
    }
    
    /**
     * As a SuccessContinuation it must return a Task, and the chained task completes only when
     * that returned Task does.
     */
    @Override
    public Task then(final Object o) {
        return FirebaseRemoteConfig.SJowARcXwM(this.config, (Void)o);
    }
}
