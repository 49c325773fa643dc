/*
 * Runnable that delivers a stored AdMetaInfo with its u6 target to u6.DxDJysLV5r when mode is 0,
 * or to u6.HISPj7KHQ7 for every other mode.
 */
package com.selvevik.sms.messages.text.messaging.chat.runnables;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.u6;

public final class U6InfoTask implements Runnable {

    public final int mode;
    public final u6 target;
    public final AdMetaInfo info;

    /**
     * Mode comes last in the argument list; passing 1, or any other non-zero value, selects the
     * second method.
     */
    public U6InfoTask(u6 target, AdMetaInfo info, int mode) {
        this.mode = mode;
        this.target = target;
        this.info = info;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: u6.DxDJysLV5r(target, info);
                break;

            default: u6.HISPj7KHQ7(target, info);
                break;

        }
    }
}
