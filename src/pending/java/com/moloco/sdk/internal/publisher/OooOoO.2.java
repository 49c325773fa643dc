/*
 * Function0 that reads one of two fields from Oooo00o's Oooo0OO: selector 0 returns OooOoO0 cast
 * to the native layout type, and any other selector returns OooOoO cast to OooOo0.
 */
package com.moloco.sdk.internal.publisher;

import kotlin.jvm.functions.Function0;

public final class OooOoO implements Function0 {
    public final int OooOo0;
    public final Oooo00o OooOo0O;

    public OooOoO(Oooo00o oooo00o, int i) {
        this.OooOo0 = i;
        this.OooOo0O = oooo00o;
    }

    @Override
    public final Object invoke() {
        // The field is read at every invoke, so the result reflects its current value.
        switch (this.OooOo0) {
            case 0:
                return (com.moloco.sdk.internal.ortb.model.Oooo0o0) this.OooOo0O.Oooo0OO.OooOoO0;
            default:
                return (OooOo0) this.OooOo0O.Oooo0OO.OooOoO;
        }
    }
}
