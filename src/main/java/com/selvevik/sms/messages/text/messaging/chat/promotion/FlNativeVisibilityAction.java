/*
 * Wraps a fixed visibility choice for the binding's frame view as a no-argument Kotlin function,
 * so one class serves as both the show callback and the hide callback. The action code and the
 * binding are captured at construction. Each invoke applies the matching visibility and returns
 * Unit, so the object fits anywhere a Function0 returning Unit is expected.
 */
package com.selvevik.sms.messages.text.messaging.chat.promotion;

import android.view.View;

import com.selvevik.sms.messages.text.messaging.chat.binding2.OnboardingBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.toolsMsg.AppPromotionActivity;
import kotlin.jvm.internal.Intrinsics;

public final class FlNativeVisibilityAction implements Function0 {
    // 0 shows the native ad container, any other value hides it.
    public final int actionType;
    public final OnboardingBinding binding;

    public FlNativeVisibilityAction(OnboardingBinding onboardingBinding, int i) {
        this.actionType = i;
        this.binding = onboardingBinding;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        OnboardingBinding onboardingBinding = this.binding;
        switch (this.actionType) {
            case 0:
                int i = AppPromotionActivity.DEFAULT_INDEX;
                View frameLayout = onboardingBinding.frame;
                Intrinsics.checkNotNullExpressionValue(frameLayout, "flNative");
                // 0 is View.VISIBLE; the not-null check just above throws before any change if the
                // binding's frame is null.
                frameLayout.setVisibility(0);
                return unit;
            default:
                int i2 = AppPromotionActivity.DEFAULT_INDEX;
                View frameLayout2 = onboardingBinding.frame;
                Intrinsics.checkNotNullExpressionValue(frameLayout2, "flNative");
                // 8 is View.GONE, so the frame also gives up its layout space instead of only
                // stopping drawing.
                frameLayout2.setVisibility(8);
                return unit;
        }
    }
}
