/*
 * One Function1 class serves two callbacks chosen by the constructor's index: index 0 tags a
 * semantics receiver, and any other index accepts an error and returns Unit.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.oo000o.OooO0oO;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.AdError3;

public final class MuteButtonSemantics implements Function1 {
    public final int caseIndex;

    public MuteButtonSemantics(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                // The same "mute_button" string is applied through two separate calls on the
                // receiver.
                OooO0oO.HISPj7KHQ7(semantics, "mute_button");
                OooO0oO.eyd3OXAZgV(semantics, "mute_button");
                return Unit.INSTANCE;
            default:
                // Errors are ignored.
                AdError3 error = (AdError3) obj;
                return Unit.INSTANCE;
        }
    }
}
