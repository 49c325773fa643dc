/*
 * A Function0 that hides or shows the contentFrame view of an ActionRowBinding and returns Unit.
 * Type 0 sets the view to View.GONE, so it stops taking layout space, and any other type sets it
 * to View.VISIBLE.
 */
package com.selvevik.sms.messages.text.messaging.chat.permissionguide;

import android.view.View;

import com.selvevik.sms.messages.text.messaging.chat.binding2.ActionRowBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.permissionguideMsg.LauncherPermissionActivity;

public final class AdsVisibilityCallback implements Function0 {

    public final int type;

    public final ActionRowBinding binding;

    public AdsVisibilityCallback(ActionRowBinding actionRowBinding, int i) {
        this.type = i;
        this.binding = actionRowBinding;
    }

    @Override
    public final Object invoke() {
        // Both branches return Unit, because Kotlin callers of a Function0 expect a value.
        Unit unit = Unit.INSTANCE;
        ActionRowBinding actionRowBinding = this.binding;
        switch (this.type) {
            case 0:
                int i = LauncherPermissionActivity.COMPANION_STATE;
                View view = actionRowBinding.contentFrame;
                // If contentFrame is null, this throws NullPointerException naming adsLay before
                // any visibility change is made.
                Intrinsics.checkNotNullExpressionValue(view, "adsLay");
                view.setVisibility(8);
                return unit;
            default:
                int i2 = LauncherPermissionActivity.COMPANION_STATE;
                View view2 = actionRowBinding.contentFrame;
                Intrinsics.checkNotNullExpressionValue(view2, "adsLay");
                view2.setVisibility(0);
                return unit;
        }
    }
}
