/*
 * Holds a float, two longs and a flags int, and on each invocation passes them with the given
 * composer to DxDJysLV5r.DxDJysLV5r, returning Unit.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.runtime.Composer2;
import com.moloco.sdk.acm.db.DxDJysLV5r;

public final class OooOo0o implements Function2 {
    public final float OooOo0;
    public final long OooOo0O;
    public final long OooOo0o_2;
    public final int OooOo;

    /**
     * changedFlags is the second parameter but is forwarded last, after the composer. Constructor
     * positions therefore do not match the target call's argument order.
     */
    public OooOo0o(float value, int changedFlags, long firstLong, long secondLong) {
        this.OooOo0 = value;
        this.OooOo0O = firstLong;
        this.OooOo0o_2 = secondLong;
        this.OooOo = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer2 composer2 = (Composer2) composer;
        ((Integer) changed).intValue();
        // Forwards the stored flags with the lowest bit set.
        int flags = this.OooOo | 1;
        long firstLong = this.OooOo0O;
        long secondLong = this.OooOo0o_2;
        DxDJysLV5r.DxDJysLV5r(this.OooOo0, firstLong, secondLong, composer2, flags);
        return Unit.INSTANCE;
    }
}
