/*
 * Kotlin no-argument callback that shows or hides the bottom ad overlay of a FabScreenBinding. Id
 * 0 shows the overlay and any other id hides it. Each call reads overlayContainer, checks that it
 * is non-null and returns Unit, so the object fits wherever a Function0 is expected.
 */
package com.selvevik.sms.messages.text.messaging.chat.dispatch3;

import android.view.View;

import com.selvevik.sms.messages.text.messaging.chat.binding2.FabScreenBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.scheduleMsg.activityMsg.ScheduleMsgActivity;

public final class AdVisibilityAction implements kotlin.jvm.functions.Function0 {
    public final FabScreenBinding adsHolder;
    /**
     * Picks the branch in invoke: 0 means show, and every other value, such as 1 or -5, means
     * hide.
     */
    public final int id;

    public AdVisibilityAction(FabScreenBinding fabScreenBinding, int i) {
        this.id = i;
        this.adsHolder = fabScreenBinding;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        FabScreenBinding binding = this.adsHolder;
        switch (this.id) {
            case 0: {
                int i = ScheduleMsgActivity.BOTTOM_ADS_TAG;
                View view = binding.overlayContainer;
                Intrinsics.checkNotNullExpressionValue(view, "flBottomAds");
                // 0 is View.VISIBLE.
                view.setVisibility(0);
                return unit;
            }
            default: {
                int i = ScheduleMsgActivity.BOTTOM_ADS_TAG;
                View view = binding.overlayContainer;
                Intrinsics.checkNotNullExpressionValue(view, "flBottomAds");
                // 8 is View.GONE, so the hidden overlay also gives up its layout space instead of
                // leaving a blank gap.
                view.setVisibility(8);
                return unit;
            }
        }
    }
}
