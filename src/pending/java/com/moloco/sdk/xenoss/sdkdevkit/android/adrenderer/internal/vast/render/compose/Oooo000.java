/*
 * One class serves two roles, chosen by an integer tag. With tag 0, invoke composes seven slot
 * lambdas and hands them, with the ad, a long duration, a config and a text style, to one ad
 * rendering call. With any other tag, invoke builds a tag-0 copy of itself and wraps it in a
 * composable lambda. The theme function receives that lambda, so the outer instance sets up the
 * theme and the inner copy renders inside it. Both branches may skip composition entirely, using
 * the same flag check.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

public final class Oooo000 implements kotlin.jvm.functions.Function2 {
    /**
     * This tag is the last constructor argument. Zero selects rendering, and any other value
     * selects the theme wrapper.
     */
    public final int OooOo0;
    public final com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.OooOOOo OooOo0O;
    public final long OooOo0o_2;
    /**
     * Each of these seven slot functions is called with the composer and 0 in case 0. The result
     * is cast to a Function7, Function5, Function6 or Wja3o2vx62 depending on the slot. A slot
     * returning another type throws ClassCastException.
     */
    public final kotlin.jvm.functions.Function2 OooOo;
    public final kotlin.jvm.functions.Function2 OooOoO0;
    public final kotlin.jvm.functions.Function2 OooOoO;
    public final kotlin.jvm.functions.Function2 OooOoOO;
    /**
     * The config is forwarded unchanged, between the fourth and fifth slot results, in the
     * rendering call.
     */
    public final OooO OooOoo0;
    public final kotlin.jvm.functions.Function2 OooOoo;
    public final kotlin.jvm.functions.Function2 OooOooO;
    public final kotlin.jvm.functions.Function2 OooOooo;
    /**
     * The text style is passed to the rendering call right before the composer.
     */
    public final com.selvevik.sms.messages.text.messaging.chat.ads5.BsUTWEAMAI Oooo000;

    public Oooo000(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.OooOOOo ad, long animationDuration,
            kotlin.jvm.functions.Function2 function2,
            kotlin.jvm.functions.Function2 function22,
            kotlin.jvm.functions.Function2 function23,
            kotlin.jvm.functions.Function2 function24, OooO config,
            kotlin.jvm.functions.Function2 function25,
            kotlin.jvm.functions.Function2 function26,
            kotlin.jvm.functions.Function2 function27,
            com.selvevik.sms.messages.text.messaging.chat.ads5.BsUTWEAMAI textStyle, int i) {
        this.OooOo0 = i;
        this.OooOo0O = ad;
        this.OooOo0o_2 = animationDuration;
        this.OooOo = function2;
        this.OooOoO0 = function22;
        this.OooOoO = function23;
        this.OooOoOO = function24;
        this.OooOoo0 = config;
        this.OooOoo = function25;
        this.OooOooO = function26;
        this.OooOooo = function27;
        this.Oooo000 = textStyle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.OooOo0) {
            case 0: {
                androidx.compose.runtime.Composer continuation2 = (androidx.compose.runtime.Composer) obj;
                // The body is skipped only when the low two bits of obj2 equal 2 and getSkipping()
                // returns true. Then skipToGroupEnd() is called and nothing is rendered. For example, 6 &
                // 3 = 2 may skip, while 3 & 3 = 3 always renders.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl cancellableContinuation = (androidx.compose.runtime.ComposerImpl) continuation2;
                    if (cancellableContinuation.getSkipping()) {
                        cancellableContinuation.skipToGroupEnd();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                // Each slot lambda is composed first; its result is handed to the ad renderer.
                kotlin.jvm.functions.Function7 firstSlot = (kotlin.jvm.functions.Function7) this.OooOo.invoke(continuation2, 0);
                com.selvevik.sms.messages.text.messaging.chat.oO0O0OOO.Wja3o2vx62 secondSlot = (com.selvevik.sms.messages.text.messaging.chat.oO0O0OOO.Wja3o2vx62) this.OooOoO0.invoke(continuation2, 0);
                com.selvevik.sms.messages.text.messaging.chat.oO0O0OOO.Wja3o2vx62 thirdSlot = (com.selvevik.sms.messages.text.messaging.chat.oO0O0OOO.Wja3o2vx62) this.OooOoO.invoke(continuation2, 0);
                kotlin.jvm.functions.Function7 fourthSlot = (kotlin.jvm.functions.Function7) this.OooOoOO.invoke(continuation2, 0);
                kotlin.jvm.functions.Function5 fifthSlot = (kotlin.jvm.functions.Function5) this.OooOoo.invoke(continuation2, 0);
                kotlin.jvm.functions.Function6 sixthSlot = (kotlin.jvm.functions.Function6) this.OooOooO.invoke(continuation2, 0);
                kotlin.jvm.functions.Function7 seventhSlot = (kotlin.jvm.functions.Function7) this.OooOooo.invoke(continuation2, 0);
                // The second argument is always null here. The trailing 0 and 2 are passed
                // unchanged after the composer.
                com.moloco.sdk.internal.publisher.OooOOoo.DxDJysLV5r(this.OooOo0O, null, this.OooOo0o_2, firstSlot, secondSlot, thirdSlot, fourthSlot, this.OooOoo0, fifthSlot, sixthSlot, seventhSlot, this.Oooo000, continuation2, 0, 2);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer continuation2 = (androidx.compose.runtime.Composer) obj;
                // Same skip rule as the tag-0 branch: low bits equal to 2 plus a true getSkipping()
                // return early.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl cancellableContinuation = (androidx.compose.runtime.ComposerImpl) continuation2;
                    if (cancellableContinuation.getSkipping()) {
                        cancellableContinuation.skipToGroupEnd();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                // The theme call gets false and 48, along with a wrapped lambda under key
                // 831245532. When that lambda runs, it hits case 0.
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.theme.DxDJysLV5r.HISPj7KHQ7(false,
                        com.selvevik.sms.messages.text.messaging.chat.Oooo0oo.OooO00o.Wja3o2vx62(continuation2, 831245532,
                                new Oooo000(this.OooOo0O, this.OooOo0o_2, this.OooOo, this.OooOoO0, this.OooOoO, this.OooOoOO, this.OooOoo0, this.OooOoo, this.OooOooO, this.OooOooo, this.Oooo000, 0)), continuation2, 48);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
