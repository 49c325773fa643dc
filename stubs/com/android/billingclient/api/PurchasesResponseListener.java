// Stand-in for the Google Play Billing Library (served on Google Maven only): there is no Play Store
// here, so nothing is ever paid for. README, "Stand-ins".
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}
