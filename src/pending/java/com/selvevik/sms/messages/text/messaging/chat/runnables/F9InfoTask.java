/*
 * Runnable that passes an f9 target and an AdMetaInfo to one of two static f9 methods, selected by
 * the mode given at construction.
 */
package com.selvevik.sms.messages.text.messaging.chat.runnables;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.f9;

public final class F9InfoTask implements Runnable {

    public final int mode;
    public final f9 target;
    public final AdMetaInfo info;

    public F9InfoTask(f9 target, AdMetaInfo info, int mode) {
        this.mode = mode;
        this.target = target;
        this.info = info;
    }

    @Override
    public final void run() {
        // Mode 0 runs f9.Wja3o2vx62, and all other values run f9.BsUTWEAMAI.
        switch (mode) {
            case 0: f9.Wja3o2vx62(target, info);
                break;

            default: f9.BsUTWEAMAI(target, info);
                break;

        }
    }
}
