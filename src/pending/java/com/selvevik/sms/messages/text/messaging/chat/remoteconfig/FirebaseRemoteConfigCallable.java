/*
 * Lets a FirebaseRemoteConfig call run as a Callable, for example on an executor; index 0 goes
 * through a static FirebaseRemoteConfig routine and any other index returns the config's getInfo
 * result directly.
 */
package com.selvevik.sms.messages.text.messaging.chat.remoteconfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.concurrent.Callable;

public final class FirebaseRemoteConfigCallable implements Callable
{
    public final FirebaseRemoteConfig config;
    public final int index;
    
    public FirebaseRemoteConfigCallable(final FirebaseRemoteConfig config, final int index) {
        this.index = index;
        this.config = config;
    }
    
    @Override
    public final Object call() {
        switch (this.index) {
            default: {
                return this.config.getInfo();
            }
            case 0: {
                return FirebaseRemoteConfig.OooO00o(this.config);
            }
        }
    }
}
