/*
 * Shows or hides the ads container of a SettingsBinding when invoked, according to the code given
 * at construction. Code 0 makes adsLay visible, and any other code removes it from layout. Each
 * instance is a no-argument Kotlin function returning Unit.
 */
package com.selvevik.sms.messages.text.messaging.chat.blockmsg;

import android.view.View;

import com.selvevik.sms.messages.text.messaging.chat.binding2.SettingsBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.blockMsg.activityMsg.BlockingMsgActivity;

public final class AdsVisibilityAction implements Function0 {
    public final int action;
    public final SettingsBinding adsBinding;

    public AdsVisibilityAction(SettingsBinding settingsBinding, int i) {
        this.action = i;
        this.adsBinding = settingsBinding;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        SettingsBinding settingsBinding = this.adsBinding;
        switch (this.action) {
            case 0:
                int i = BlockingMsgActivity.classInitMarker;
                View view = settingsBinding.adsLay;
                // Throws NullPointerException naming adsLay if the binding holds no such view,
                // rather than failing later inside setVisibility.
                Intrinsics.checkNotNullExpressionValue(view, "adsLay");
                // 0 is View.VISIBLE.
                view.setVisibility(0);
                return unit;
            default:
                int i2 = BlockingMsgActivity.classInitMarker;
                View view2 = settingsBinding.adsLay;
                Intrinsics.checkNotNullExpressionValue(view2, "adsLay");
                // 8 is View.GONE, so the layout no longer reserves room for the hidden container.
                view2.setVisibility(8);
                return unit;
        }
    }
}
