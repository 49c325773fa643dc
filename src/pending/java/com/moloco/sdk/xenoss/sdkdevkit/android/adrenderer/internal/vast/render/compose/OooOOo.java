/*
 * Replays one composable call later: invoke takes a Composer and an Integer, then passes the five
 * captured values to HISPj7KHQ7.eyd3OXAZgV with the Composer placed just before the flags.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.OooO0oO;

/**
 * Restart lambda that re-invokes eyd3OXAZgV with the captured arguments when its scope is
 * recomposed.
 */
public final class OooOOo implements Function2 {
    public final boolean OooOo0;
    public final OooO0oO OooOo0O;
    public final Modifier OooOo0o_2;
    public final long OooOo;
    /**
     * Change flags from the first call, kept as given; for example a stored 6 is forwarded as 7.
     */
    public final int OooOoO0;

    public OooOOo(boolean z, OooO0oO resource, Modifier modifier, long color, int changed) {
        this.OooOo0 = z;
        this.OooOo0O = resource;
        this.OooOo0o_2 = modifier;
        this.OooOo = color;
        this.OooOoO0 = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The first argument must be a Composer and the second a non-null Integer, or a cast or
        // null-pointer exception is thrown before the call.
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // Bit 0 is always set on the stored flags before re-invoking.
        int i = this.OooOoO0 | 1;
        Modifier modifier = this.OooOo0o_2;
        long color = this.OooOo;
        com.moloco.sdk.internal.publisher.HISPj7KHQ7.eyd3OXAZgV(this.OooOo0, this.OooOo0O, modifier, color, composer, i);
        return Unit.INSTANCE;
    }
}
