/*
 * Builds one ad part's screen as a seven-argument composable lambda. The constructor fixes a parts
 * source, a part player, two strings, a delay and a click callback. Each invoke call receives a
 * scope, a flag, a flow of the current ad part, two callbacks, the composer and a change mask. It
 * turns the flow into State, derives a modifier from the scope and stored objects, and passes the
 * flag, that modifier and a keyed CtaButtonContent lambda to one rendering call.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import com.selvevik.sms.messages.text.messaging.chat.OooOo.OooOOO0;
import com.selvevik.sms.messages.text.messaging.chat.OooOo.Oooo000;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import com.selvevik.sms.messages.text.messaging.chat.Oooo0oo.OooO00o;
import androidx.compose.ui.Modifier;
import com.selvevik.sms.messages.text.messaging.chat.o00OoOOo.R7N8DF4OVS;
import com.selvevik.sms.messages.text.messaging.chat.notification2.OooOo;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function7;
import kotlin.Unit;

public final class AdPartScreen implements Function7 {
    public final com.selvevik.sms.messages.text.messaging.chat.OoooO.DxDJysLV5r adPartsSource;
    public final Oooo000 partPlayer;
    public final String adId;
    public final String partName;
    public final long delayMillis;
    public final Function0 onCtaClick;

    public AdPartScreen(com.selvevik.sms.messages.text.messaging.chat.OoooO.DxDJysLV5r adPartsSource, Oooo000 partPlayer, String str, String str2, long j, Function0 function0) {
        this.adPartsSource = adPartsSource;
        this.partPlayer = partPlayer;
        this.adId = str;
        this.partName = str2;
        this.delayMillis = j;
        this.onCtaClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7) {
        OooOOO0 scope = (OooOOO0) obj;
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        StateFlow currentAdPartFlow = (StateFlow) obj3;
        Function1 function1 = (Function1) obj4;
        Function0 function0 = (Function0) obj5;
        OooO0o0 composer = (OooO0o0) obj6;
        int intValue = ((Number) obj7).intValue();
        // Each check throws a NullPointerException naming the parameter when its argument is null,
        // so a null scope, flow or callback fails here before anything is composed.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(currentAdPartFlow, "currentAdPartFlow");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "onButtonRendered");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function0, "onCTA");
        // Shifting the mask right by 6 and keeping bits 1 to 3 moves the third argument's change
        // bits, the flow's, into the first-argument slot this call expects.
        State currentAdPartState = androidx.compose.runtime.Wja3o2vx62.HISPj7KHQ7(currentAdPartFlow, composer, (intValue >> 6) & 14);
        Modifier modifier = com.selvevik.sms.messages.text.messaging.chat.oO00OO0O.OooO0o0.OooooOO(OooOo.OooO0oO(scope.HISPj7KHQ7(Modifier.Companion, this.adPartsSource)), this.partPlayer);
        // (intValue >> 3) & 14 moves the flag's change bits into the first slot, and 196608 sets
        // bits 16 and 17, the slot of the sixth argument, the keyed content lambda;
        // CtaButtonContent receives both the caller's onCTA and the stored onCtaClick.
        R7N8DF4OVS.Wja3o2vx62(booleanValue, modifier, null, null, null, OooO00o.Wja3o2vx62(composer, 1004334236, new CtaButtonContent(function1, currentAdPartState, this.adId, this.partName, this.delayMillis, function0, this.onCtaClick)), composer, ((intValue >> 3) & 14) | 196608);
        return Unit.INSTANCE;
    }
}
