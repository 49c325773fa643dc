/*
 * Serves as one ComponentFactory shared by several Firebase registrars: the int fixed at
 * construction picks which static factory receives the stored Qualified and the container on each
 * create call. Mode 0 goes to DefaultHeartBeatController, 1 to FirebasePerfRegistrar, 2 to
 * FirebaseMessagingRegistrar, and every other value to RemoteConfigRegistrar.
 */
package com.selvevik.sms.messages.text.messaging.chat.components3;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

public final class ComponentRegistrar2
implements ComponentFactory {
    /**
     * Final and set once in the constructor, so a given instance always routes to the same
     * registrar; for example mode 3 or -1 reaches the default branch.
     */
    public final int mode;
    public final Qualified qualified;

    public ComponentRegistrar2(Qualified qualified, int n) {
        this.mode = n;
        this.qualified = qualified;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        switch (this.mode) {
            default: {
                return RemoteConfigRegistrar.HISPj7KHQ7(this.qualified, componentContainer);
            }
            case 2: {
                return FirebaseMessagingRegistrar.HISPj7KHQ7(this.qualified, componentContainer);
            }
            case 1: {
                return FirebasePerfRegistrar.Wja3o2vx62(this.qualified, componentContainer);
            }
            // mode 0 leaves the switch and runs the call below
            case 0: 
        }
        return DefaultHeartBeatController.eyd3OXAZgV(this.qualified, componentContainer);
    }
}
