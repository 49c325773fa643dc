/*
 * Runs a fixed visibility change on the container of the held FabListBinding when invoked as a
 * no-argument function. The action code chosen at construction selects the case: 0 shows the
 * container, and any other value hides it.
 */
package com.selvevik.sms.messages.text.messaging.chat.starred2;

import android.view.View;

import com.selvevik.sms.messages.text.messaging.chat.binding2.FabListBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AdsVisibilityAction implements Function0 {
    /**
     * Case selector read by invoke: 0 makes the container visible, every other value removes it
     * from layout.
     */
    public final int action;
    public final FabListBinding adsHolder;

    public AdsVisibilityAction(FabListBinding fabListBinding, int i) {
        this.action = i;
        this.adsHolder = fabListBinding;
    }

    /**
     * Sets visibility with View.VISIBLE (0) or View.GONE (8), so the hidden container takes no
     * space, and returns Unit as a Kotlin function must.
     */
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        FabListBinding fabListBinding = this.adsHolder;
        switch (this.action) {
            case 0:
                View view = fabListBinding.container;
                Intrinsics.checkNotNullExpressionValue(view, "adsLay");
                view.setVisibility(0);
                return unit;
            default:
                View view2 = fabListBinding.container;
                Intrinsics.checkNotNullExpressionValue(view2, "adsLay");
                view2.setVisibility(8);
                return unit;
        }
    }
}
