/*
 * Forwards a stored Za instance and LevelPlayAdInfo to one of four static Za methods, chosen by
 * kind at run time.
 */
package com.selvevik.sms.messages.text.messaging.chat.dispatch2;

import com.ironsource.Za;
import com.unity3d.mediation.LevelPlayAdInfo;

public final class LevelPlayInfoRunnable implements Runnable {
    public final Za adInstance;
    public final int kind;
    public final LevelPlayAdInfo info;

    public LevelPlayInfoRunnable(Za ad, LevelPlayAdInfo levelPlayAdInfo, int kind) {
        this.kind = kind;
        this.adInstance = ad;
        this.info = levelPlayAdInfo;
    }

    @Override
    public final void run() {
        // Kind 0 calls OooO0oo, kind 1 calls OyIbF7L6XB and kind 2 calls SJowARcXwM. Any other
        // value, including 3, goes to HISPj7KHQ7.
        switch (this.kind) {
            case 0:
                Za.OooO0oo(this.adInstance, this.info);
                return;
            case 1:
                Za.OyIbF7L6XB(this.adInstance, this.info);
                return;
            case 2:
                Za.SJowARcXwM(this.adInstance, this.info);
                return;
            default:
                Za.HISPj7KHQ7(this.adInstance, this.info);
                return;
        }
    }
}
