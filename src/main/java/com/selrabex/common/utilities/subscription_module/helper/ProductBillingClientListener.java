/*
 * Callback contract for billing setup: success with two strings, failure with an int and two
 * strings, or disconnection.
 */
package com.selrabex.common.utilities.subscription_module.helper;

import androidx.annotation.Keep;

import org.jetbrains.annotations.NotNull;

@Keep
public interface ProductBillingClientListener {
    void onBillingSetupFinished(@NotNull String str, @NotNull String str2);

    void onBillingSetupFailed(int i, @NotNull String str, @NotNull String str2);

    void onBillingServiceDisconnected();
}
