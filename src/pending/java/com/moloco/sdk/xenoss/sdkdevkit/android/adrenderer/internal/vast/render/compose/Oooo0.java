/*
 * A constructor fills twelve final fields once, and invoke later replays the same call from them.
 * On each call it receives a Composer and a boxed Integer, ignores the Integer's value, and passes
 * the stored values plus that Composer on.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

/**
 * Keeps every argument of one OoooO.HISPj7KHQ7 call so that invoke can repeat that call with the
 * same values.
 */
public final class Oooo0 implements kotlin.jvm.functions.Function2 {
    public final String OooOo0;
    public final boolean OooOo0O;
    public final com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.OooOOo0 OooOo0o_2;
    public final com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.OooOOo0 OooOo;
    public final boolean OooOoO0;
    public final kotlin.jvm.functions.Function1 OooOoO;
    public final kotlin.jvm.functions.Function1 OooOoOO;
    public final com.selvevik.sms.messages.text.messaging.chat.ads5.BsUTWEAMAI OooOoo0;
    public final kotlin.jvm.functions.Function1 OooOoo;
    public final kotlin.jvm.functions.Function1 OooOooO;
    public final androidx.compose.ui.Modifier OooOooo;
    /**
     * This is the only stored value that invoke changes before passing it on; it is passed with
     * bit 0 forced on.
     */
    public final int Oooo000;

    /**
     * The parameters follow the call's own argument order, and invoke passes the fields in that
     * same order.
     */
    public Oooo0(String str, boolean z,
            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.OooOOo0 valueHolder,
            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.OooOOo0 valueHolder2, boolean z2,
            kotlin.jvm.functions.Function1 function1,
            kotlin.jvm.functions.Function1 function12,
            com.selvevik.sms.messages.text.messaging.chat.ads5.BsUTWEAMAI textStyle,
            kotlin.jvm.functions.Function1 function13,
            kotlin.jvm.functions.Function1 function14,
            androidx.compose.ui.Modifier modifier, int i) {
        this.OooOo0 = str;
        this.OooOo0O = z;
        this.OooOo0o_2 = valueHolder;
        this.OooOo = valueHolder2;
        this.OooOoO0 = z2;
        this.OooOoO = function1;
        this.OooOoOO = function12;
        this.OooOoo0 = textStyle;
        this.OooOoo = function13;
        this.OooOooO = function14;
        this.OooOooo = modifier;
        this.Oooo000 = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // If obj is not a Composer, this cast throws a ClassCastException before any call is made.
        androidx.compose.runtime.Composer continuation2 = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        int i = this.Oooo000;
        // The stored int is passed with bit 0 set, so 4 becomes 5 and 5 stays 5. The stored field
        // itself never changes, so repeated calls pass the same value.
        OoooO.HISPj7KHQ7(this.OooOo0, this.OooOo0O, this.OooOo0o_2, this.OooOo, this.OooOoO0, this.OooOoO, this.OooOoOO, this.OooOoo0, this.OooOoo, this.OooOooO, this.OooOooo, continuation2, i | 1);
        // The call's own result is not used; Function2 needs an Object back, so Unit is returned.
        return kotlin.Unit.INSTANCE;
    }
}
