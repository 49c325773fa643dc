/*
 * Defers one of two static DefaultHeartBeatController calls until the Callable runs, passing the
 * stored controller as the only argument. Mode 0 selects HISPj7KHQ7 and any other value selects
 * DxDJysLV5r.
 */
package com.selvevik.sms.messages.text.messaging.chat.components3;

import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;

import java.util.concurrent.Callable;

public final class HeartBeatCallable
implements Callable {
    public final int mode;
    public final DefaultHeartBeatController controller;

    public HeartBeatCallable(DefaultHeartBeatController defaultHeartBeatController, int n) {
        this.mode = n;
        this.controller = defaultHeartBeatController;
    }

    @Override
    public final Object call() {
        switch (this.mode) {
            default: {
                // Any nonzero mode, such as 1 or 5, ends up here and returns this call's result as
                // the Callable's value.
                return DefaultHeartBeatController.DxDJysLV5r(this.controller);
            }
            // mode 0 leaves the switch and runs the call below
            case 0: 
        }
        return DefaultHeartBeatController.HISPj7KHQ7(this.controller);
    }
}
