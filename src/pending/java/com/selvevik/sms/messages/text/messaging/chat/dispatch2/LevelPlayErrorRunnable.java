/*
 * Carries a Za instance and a LevelPlayAdError to one of four static Za methods, chosen by kind
 * when the runnable runs.
 */
package com.selvevik.sms.messages.text.messaging.chat.dispatch2;

import com.ironsource.Za;
import com.unity3d.mediation.LevelPlayAdError;

public final class LevelPlayErrorRunnable implements Runnable {
    public final Za adInstance;
    public final int kind;
    public final LevelPlayAdError error;

    /**
     * This constructor fixes kind at 3, and run sends kind 3 to the default branch, cWbN6pumKk.
     */
    public LevelPlayErrorRunnable(Za ad, LevelPlayAdError error) {
        this.kind = 3;
        this.error = error;
        this.adInstance = ad;
    }

    public LevelPlayErrorRunnable(Za ad, LevelPlayAdError error, int kind) {
        this.kind = kind;
        this.adInstance = ad;
        this.error = error;
    }

    @Override
    public final void run() {
        LevelPlayAdError error;
        // Kinds 0 to 2 map to OooO0o0, OooO0O0 and BsUTWEAMAI. Every other value reaches
        // cWbN6pumKk, so kind 3 and any unknown kind behave alike.
        switch (this.kind) {
            case 0:
                Za.OooO0o0(this.adInstance, this.error);
                return;
            case 1:
                Za.OooO0O0(this.adInstance, this.error);
                return;
            case 2:
                Za.BsUTWEAMAI(this.adInstance, this.error);
                return;
            default:
                error = this.error;
                Za.cWbN6pumKk(this.adInstance, error);
                return;
        }
    }
}
