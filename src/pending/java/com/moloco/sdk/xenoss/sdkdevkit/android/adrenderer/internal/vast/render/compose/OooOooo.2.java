/*
 * Seven shared instances act as Compose factories that differ only in an integer tag, and invoke
 * switches on that tag. Each case casts the composer to ComposerImpl and opens a replace group
 * with a key fixed for that case. It then calls one builder, mostly with null or zero arguments,
 * closes the group and returns the built object. Tag 3 also reads composition locals for a color
 * and the context's resources, and wraps them with a localized label in a composable lambda. Tag 6
 * and any unknown tag build nothing and return null.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.selvevik.sms.messages.text.messaging.chat.R;

public final class OooOooo implements kotlin.jvm.functions.Function2 {
    /**
     * Six shared instances carry tags 1 to 6, and OooOo0O below carries tag 0. Callers reuse these
     * instead of constructing new ones, since the tag is the only state.
     */
    public static final OooOooo OooOo0o = new OooOooo(1);
    public static final OooOooo OooOo = new OooOooo(2);
    public static final OooOooo OooOoO0 = new OooOooo(3);
    public static final OooOooo OooOoO = new OooOooo(4);
    public static final OooOooo OooOoOO = new OooOooo(5);
    public static final OooOooo OooOoo0 = new OooOooo(6);
    public static final OooOooo OooOo0O = new OooOooo(0);
    /**
     * This tag is set once in the constructor and picks the switch branch in invoke. Values
     * outside 0 to 5 fall to the default branch.
     */
    public final int OooOo0;

    public OooOooo(int i) {
        this.OooOo0 = i;
    }

    // Each shared instance builds the composable picked by OooOo0.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.OooOo0) {
            case 0:
                // In every case obj must be the ComposerImpl type and obj2 a Number, or a
                // ClassCastException is thrown. The number's value is read but never used.
                androidx.compose.runtime.Composer continuation2 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                androidx.compose.runtime.ComposerImpl cancellableContinuation = (androidx.compose.runtime.ComposerImpl) continuation2;
                // Each startReplaceGroup call with its key is matched by one endReplaceGroup() before the case
                // returns. An early return placed between them would leave the pair unbalanced.
                cancellableContinuation.startReplaceGroup(838284708);
                // All optional arguments are passed as zero or null, and the composer goes in next
                // to last. The trailing 1023 is passed unchanged as the final int argument.
                com.selvevik.sms.messages.text.messaging.chat.Oooo0oo.OyIbF7L6XB advertisementPlaceholder = com.moloco.sdk.internal.publisher.OooOOoo.HISPj7KHQ7(0L, 0L, 0L, null, null, 0L, null, null, cancellableContinuation, 1023);
                cancellableContinuation.endReplaceGroup();
                return advertisementPlaceholder;
            case 1:
                androidx.compose.runtime.Composer continuation22 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                androidx.compose.runtime.ComposerImpl cancellableContinuation2 = (androidx.compose.runtime.ComposerImpl) continuation22;
                cancellableContinuation2.startReplaceGroup(-562763068);
                // Same pattern as tag 0, but with a different builder and a trailing 255. The
                // argument order here differs from case 0: nulls come first, then the zero longs.
                com.selvevik.sms.messages.text.messaging.chat.Oooo0oo.OyIbF7L6XB advertisementPlaceholder2 = com.moloco.sdk.internal.services.bidtoken.OooOOOo.HISPj7KHQ7(null, null, 0L, 0L, 0L, null, null, cancellableContinuation2, 255);
                cancellableContinuation2.endReplaceGroup();
                return advertisementPlaceholder2;
            case 2:
                androidx.compose.runtime.Composer continuation23 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                androidx.compose.runtime.ComposerImpl cancellableContinuation3 = (androidx.compose.runtime.ComposerImpl) continuation23;
                cancellableContinuation3.startReplaceGroup(-450891997);
                // This matches case 1 in argument layout and in the trailing 255, but calls a
                // builder in the mediators package.
                com.selvevik.sms.messages.text.messaging.chat.Oooo0oo.OyIbF7L6XB advertisementPlaceholder3 = com.moloco.sdk.internal.mediators.HISPj7KHQ7.Wja3o2vx62(null, null, 0L, 0L, 0L, null, null, cancellableContinuation3, 255);
                cancellableContinuation3.endReplaceGroup();
                return advertisementPlaceholder3;
            case 3:
                androidx.compose.runtime.Composer continuation24 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                androidx.compose.runtime.ComposerImpl cancellableContinuation4 = (androidx.compose.runtime.ComposerImpl) continuation24;
                // This case makes two nested startReplaceGroup calls, so it needs two endReplaceGroup() calls
                // before returning.
                cancellableContinuation4.startReplaceGroup(-832109727);
                // The inner group opened here is closed by the first of the two endReplaceGroup()
                // calls at the end of the case. The outer group is closed by the second.
                cancellableContinuation4.startReplaceGroup(-926425258);
                com.selvevik.sms.messages.text.messaging.chat.OoooO.DxDJysLV5r flowState = com.selvevik.sms.messages.text.messaging.chat.OoooO.HISPj7KHQ7.Wja3o2vx62();
                // One shared padding value fills all four positions of the insets object, so every
                // side gets the same spacing.
                float padding = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.utils.HISPj7KHQ7.HISPj7KHQ7;
                com.selvevik.sms.messages.text.messaging.chat.OooOo.Oooo00O insets = new com.selvevik.sms.messages.text.messaging.chat.OooOo.Oooo00O(padding, padding, padding, padding);
                // The color is taken from a value read out of a composition local. It is passed
                // later into the OooOoO0 lambda, along with the flow state and insets.
                long color = ((com.selvevik.sms.messages.text.messaging.chat.OooOoo.BsUTWEAMAI) cancellableContinuation4.consume(com.selvevik.sms.messages.text.messaging.chat.OooOoo.cWbN6pumKk.eyd3OXAZgV())).SJowARcXwM();
                // The result of this consume call is discarded. Only the next read, of the
                // context, is used.
                cancellableContinuation4.consume(AndroidCompositionLocals_androidKt.eyd3OXAZgV());
                Resources resources = ((Context) cancellableContinuation4.consume(AndroidCompositionLocals_androidKt.DxDJysLV5r())).getResources();
                // checkNotNullExpressionValue throws NullPointerException with this message if
                // getResources() returned null. The same holds for the looked-up string two lines
                // below.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(resources, "LocalContext.current.resources");
                String string = resources.getString(R.string.com_moloco_sdk_xenoss_player_learn_more);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "resources.getString(id)");
                // The OooOoO0 instance is wrapped under composable key 432764356. Its two null
                // arguments leave those slots empty, and the wrapper is what this case returns.
                com.selvevik.sms.messages.text.messaging.chat.Oooo0oo.OyIbF7L6XB action = com.selvevik.sms.messages.text.messaging.chat.Oooo0oo.OooO00o.Wja3o2vx62(cancellableContinuation4, 432764356, new OooOoO0(flowState, insets, null, string, color, null));
                cancellableContinuation4.endReplaceGroup();
                cancellableContinuation4.endReplaceGroup();
                return action;
            case 4:
                androidx.compose.runtime.Composer continuation25 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                androidx.compose.runtime.ComposerImpl cancellableContinuation5 = (androidx.compose.runtime.ComposerImpl) continuation25;
                cancellableContinuation5.startReplaceGroup(976926819);
                // Only three leading arguments are given, as nulls and a zero long, with 7 as the
                // trailing int. The result is returned like the other cases.
                com.selvevik.sms.messages.text.messaging.chat.Oooo0oo.OyIbF7L6XB videoPlayerControls = com.moloco.sdk.internal.publisher.OooOOoo.Wja3o2vx62(null, null, 0L, cancellableContinuation5, 7);
                cancellableContinuation5.endReplaceGroup();
                return videoPlayerControls;
            case 5:
                androidx.compose.runtime.Composer continuation26 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                androidx.compose.runtime.ComposerImpl cancellableContinuation6 = (androidx.compose.runtime.ComposerImpl) continuation26;
                cancellableContinuation6.startReplaceGroup(658271039);
                // Two nulls and a trailing 3 are passed to a builder in com.moloco.sdk.internal.
                // Its result goes back to the caller unchanged.
                com.selvevik.sms.messages.text.messaging.chat.Oooo0oo.OyIbF7L6XB advertisementPlaceholder4 = com.moloco.sdk.internal.OooOO0.HISPj7KHQ7(null, null, cancellableContinuation6, 3);
                cancellableContinuation6.endReplaceGroup();
                return advertisementPlaceholder4;
            // Tag 6 (OooOoo0) reaches this branch, as does any other tag not matched above.
            // Callers must therefore handle a null result.
            default:
                androidx.compose.runtime.Composer continuation27 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                androidx.compose.runtime.ComposerImpl cancellableContinuation7 = (androidx.compose.runtime.ComposerImpl) continuation27;
                // The default branch still makes one startReplaceGroup and endReplaceGroup() pair even though it
                // builds nothing.
                cancellableContinuation7.startReplaceGroup(-1106742594);
                cancellableContinuation7.endReplaceGroup();
                return null;
        }
    }
}
