package com.selvevik.sms.messages.text.messaging.chat.drawer;

import com.selvevik.sms.messages.text.messaging.chat.dispatch.MutableState;
import kotlin.jvm.functions.Function2;
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.DxDJysLV5r;
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.eyd3OXAZgV;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The case of the R8 group PromotionAction that is the Moloco ad renderer's mute button (it sets
 * the mute state and reports mute or unmute). Only the Moloco tree creates it, so this piece stays
 * out of the build (README); PromotionAction keeps the app's cases.
 */
public final class PromotionActionLibraryCases implements Function1 {
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final int kind;

    /**
     * Kind 2: first is a Function2 and second is a MutableState that holds a DxDJysLV5r.
     */
    public PromotionActionLibraryCases(final Function2 function2, final boolean flag, final MutableState mutableState) {
        this.kind = 2;
        this.first = function2;
        this.flag = flag;
        this.second = mutableState;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.kind) {
            case 2: {
                final DxDJysLV5r newValue = (DxDJysLV5r)o;
                final MutableState mutableState = (MutableState)this.second;
                mutableState.setValue(newValue);
                // Read back from the state after setting it, so the callback receives whatever the
                // state now holds.
                final DxDJysLV5r value = (DxDJysLV5r)mutableState.getValue();
                final eyd3OXAZgV mode;
                if (this.flag) {
                    mode = eyd3OXAZgV.MUTE;
                }
                else {
                    mode = eyd3OXAZgV.UNMUTE;
                }
                ((Function2)this.first).invoke(value, mode);
                return Unit.INSTANCE;
            }
            default:
                return Unit.INSTANCE;
        }
    }
}
