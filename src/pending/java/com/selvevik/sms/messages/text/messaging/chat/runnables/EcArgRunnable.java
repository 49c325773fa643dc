/*
 * Carries an Sf, Wc, Fc and yc into a Runnable that forwards all four unchanged, in that order, to
 * Ec.b when variant is 0 and to Ec.a for any other value.
 */
package com.selvevik.sms.messages.text.messaging.chat.runnables;

import com.inmobi.media.Ec;
import com.inmobi.media.Fc;
import com.inmobi.media.Sf;
import com.inmobi.media.Wc;
import com.inmobi.media.yc;

public final class EcArgRunnable implements Runnable {
    public final int variant;
    public final Sf sf;
    public final Wc wc;
    public final Fc fc;
    public final yc ycArg;

    /**
     * The variant comes last among the parameters, and the four references are fixed when the task
     * is created, not when it runs.
     */
    public EcArgRunnable(Sf sf, Wc wc, Fc fc, yc ycArg, int variant) {
        this.variant = variant;
        this.sf = sf;
        this.wc = wc;
        this.fc = fc;
        this.ycArg = ycArg;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0:
                Ec.b(this.sf, this.wc, this.fc, this.ycArg);
                return;
            default:
                Ec.a(this.sf, this.wc, this.fc, this.ycArg);
                return;
        }
    }
}
