package com.android.billingclient.api;

import java.util.ArrayList;

/** Test code only: plays a paid user by giving the billing stand-in's store a purchase (README, "Stand-ins"). */
public final class PlayStoreOwned {
    private PlayStoreOwned() {
    }

    public static void own(String productType, String productId) throws Exception {
        String json = "{\"productId\":\"" + productId + "\",\"purchaseToken\":\"token-" + productId
                + "\",\"purchaseState\":0,\"acknowledged\":true}";
        BillingClient.OWNED.computeIfAbsent(productType, type -> new ArrayList<>()).add(new Purchase(json, "signature"));
    }

    public static void clear() {
        BillingClient.OWNED.clear();
    }
}
