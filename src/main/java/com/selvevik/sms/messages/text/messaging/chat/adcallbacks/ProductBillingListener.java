/*
 * Receives billing client connection callbacks. No state is kept, a disconnect is ignored, and the
 * two setup callbacks only format their arguments into a message string.
 */
package com.selvevik.sms.messages.text.messaging.chat.adcallbacks;

import com.selrabex.common.utilities.subscription_module.helper.ProductBillingClientListener;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ProductBillingListener implements ProductBillingClientListener {
    @Override
    public final void onBillingServiceDisconnected() {
    }

    @Override
    public final void onBillingSetupFailed(int i, @NotNull String str, @NotNull String str2) {
        Intrinsics.checkNotNullParameter(str, "billingCodeString");
        Intrinsics.checkNotNullParameter(str2, "billingResult");
        // For example, code 3 with "A" and "B" gives "onBillingSetupFailed:  3 A B", with two
        // spaces after the colon.
        StringBuilder sb = new StringBuilder("onBillingSetupFailed:  ");
        sb.append(i);
        sb.append(" ");
        sb.append(str);
        sb.append(" ");
        String msg = sb.append(str2).toString();
        Intrinsics.checkNotNullParameter(msg, "msg");
    }

    @Override
    public final void onBillingSetupFinished(@NotNull String str, @NotNull String str2) {
        Intrinsics.checkNotNullParameter(str, "billingCodeString");
        Intrinsics.checkNotNullParameter(str2, "billingResult");
        // Here the result comes before the code string, the reverse of the failure message.
        String msg = "onBillingSetupFinished  " + str2 + " " + str;
        Intrinsics.checkNotNullParameter(msg, "msg");
    }
}
