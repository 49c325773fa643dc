/*
 * Adapts a Play Billing purchases query to BillingManager. The billing client calls
 * onQueryPurchasesResponse with a result and purchase list. The listener forwards both, together
 * with the four values captured at construction, to the static
 * BillingManager.onPurchaseHistoryResponse.
 */
package com.selvevik.sms.messages.text.messaging.chat.callbacks;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.selrabex.common.utilities.subscription_module.helper.ProductPurchaseFoundListener;
import com.selvevik.sms.messages.text.messaging.chat.billing2.BillingManager;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Hands the owned purchases of one product type to BillingManager; onFailure runs when none are
 * found or the query fails.
 */
public final class PurchaseListener implements PurchasesResponseListener {
    public final BillingManager manager;
    public final ProductPurchaseFoundListener listener;
    public final String productType;
    public final Function0 onFailure;

    public PurchaseListener(BillingManager manager, ProductPurchaseFoundListener listener, String productType, Function0 onFailure) {
        this.manager = manager;
        this.listener = listener;
        this.productType = productType;
        this.onFailure = onFailure;
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
        // Nothing is checked here: the response code and the purchase list, empty or not, reach
        // BillingManager unchanged, along with this listener's captured manager, listener, type
        // and callback.
        BillingManager.onPurchaseHistoryResponse(manager, listener, productType, onFailure, billingResult, purchases);
    }
}
