/*
 * Captures eight arguments at construction and, on each invocation as a two-argument function,
 * passes them with the supplied composer to DxDJysLV5r.eyd3OXAZgV, returning Unit. All fields are
 * final, so every call forwards the same values and only the composer can differ.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.runtime.Composer2;
import androidx.compose.ui.Modifier;
import com.moloco.sdk.acm.db.DxDJysLV5r;

public final class OooOo0O implements Function2 {
    public final float OooOo0;
    public final int OooOo0O;
    public final float OooOo0o_2;
    public final long OooOo;
    public final long OooOoO0;
    public final int OooOoO;
    public final Modifier OooOoOO;
    public final int OooOoo0;

    /**
     * Values are stored in the order they are later forwarded. Only changedFlags is altered before
     * it is used.
     */
    public OooOo0O(float firstFloat, int firstInt, float secondFloat, long firstLong, long secondLong, int secondInt,
            Modifier modifier, int changedFlags) {
        this.OooOo0 = firstFloat;
        this.OooOo0O = firstInt;
        this.OooOo0o_2 = secondFloat;
        this.OooOo = firstLong;
        this.OooOoO0 = secondLong;
        this.OooOoO = secondInt;
        this.OooOoOO = modifier;
        this.OooOoo0 = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The second argument is unboxed but never used, so it cannot affect the call. A null or
        // non-Integer argument still throws here.
        Composer2 composer2 = (Composer2) composer;
        ((Integer) changed).intValue();
        // Forwards the stored flags with the lowest bit set.
        int flags = this.OooOoo0 | 1;
        int secondInt = this.OooOoO;
        Modifier modifier = this.OooOoOO;
        DxDJysLV5r.eyd3OXAZgV(this.OooOo0, this.OooOo0O, this.OooOo0o_2, this.OooOo, this.OooOoO0, secondInt, modifier, composer2, flags);
        return Unit.INSTANCE;
    }
}
