/*
 * Runnable that hands a T1 target and an AdMetaInfo to T1.eyd3OXAZgV when mode is 0, and to
 * T1.HISPj7KHQ7 for any other mode.
 */
package com.selvevik.sms.messages.text.messaging.chat.runnables;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.T1;

public final class NativeAdTask implements Runnable {

    public final int mode;
    public final T1 target;
    public final AdMetaInfo info;

    /**
     * The AdMetaInfo is only stored here and is passed on when run executes, not at construction.
     */
    public NativeAdTask(T1 target, AdMetaInfo info, int mode) {
        this.mode = mode;
        this.target = target;
        this.info = info;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: T1.eyd3OXAZgV(target, info);
                break;

            default: T1.HISPj7KHQ7(target, info);
                break;

        }
    }
}
