/*
 * Adapts a ValueConsumer call into one of two static calls picked by kind. Kind 0 passes arg, cast
 * to a, with the consumed f5 to a.OooOOOo. Any other kind passes arg, cast to String, to
 * b.OooOO0o.
 */
package com.selvevik.sms.messages.text.messaging.chat.ads2;

import com.applovin.impl.f5;
import com.applovin.impl.sdk.ad.a;
import com.applovin.impl.sdk.ad.b;

public final class AdConsumer implements com.selvevik.sms.messages.text.messaging.chat.consumer.ValueConsumer {
    public final Object arg;
    public final int kind;

    public AdConsumer(Object a, int k) {
        kind = k;
        arg = a;
    }

    @Override
    public final void accept(Object adD) {
        int kk=kind;
        Object tar=arg;
        switch (kk) {
            case 0:
                a.OooOOOo((a) tar, (f5) adD);
                return;
            default:
                b.OooOO0o((String) tar, (f5) adD);
                return;
        }
    }
}
