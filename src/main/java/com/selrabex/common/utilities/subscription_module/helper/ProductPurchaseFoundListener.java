/*
 * Callback contract for a purchase lookup: a found result carries the purchase type, the matched
 * product ids and a purchase-list string, and a not-found result only the type.
 */
package com.selrabex.common.utilities.subscription_module.helper;

import androidx.annotation.Keep;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@Keep
public interface ProductPurchaseFoundListener {
    void onPurchaseFound(@NotNull String purchaseType, @NotNull List<String> productId, @NotNull String purchaseList);

    void onPurchaseNotFound(@NotNull String purchaseType);
}
