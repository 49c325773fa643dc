/*
 * Wraps a call into G1 as a Runnable. Variant 0 calls G1.a and any other value calls G1.b, and
 * both get the same stored G1 instance and AdMetaInfo in that order.
 */
package com.selvevik.sms.messages.text.messaging.chat.runnables;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.G1;

public final class AdMetaRunnable implements Runnable {
    public final int variant;
    public final AdMetaInfo adMetaInfo;
    public final G1 g1;

    public AdMetaRunnable(G1 g1, AdMetaInfo adMetaInfo, int variant) {
        this.variant = variant;
        this.g1 = g1;
        this.adMetaInfo = adMetaInfo;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0:
                G1.a(this.g1, this.adMetaInfo);
                return;
            default:
                G1.b(this.g1, this.adMetaInfo);
                return;
        }
    }
}
