package com.selvevik.sms.messages.text.messaging.chat.billing;

import com.google.android.gms.internal.play_billing.zzbs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class BillingFlowParams
{
    private String accountId;
    /**
     * Stored as given; getOldPurchases hands out a fresh copy rather than this list.
     */
    private ArrayList oldPurchases;
    private String profileId;
    /**
     * Treated as a List of ProductDetailsParams by hasUpdateParams and validateProductParams.
     */
    private zzbs productList;
    private SubscriptionUpdateParams subscriptionUpdateParams;
    private boolean isOfferPersonalized;
    private boolean isPrepaidPlan;

    public BillingFlowParams()
    {
    }

    public static void setAccountId(BillingFlowParams billingFlowParams, String accountId) {
        billingFlowParams.accountId = accountId;
    }

    public static void setOfferPersonalized(BillingFlowParams billingFlowParams, boolean isOfferPersonalized) {
        billingFlowParams.isOfferPersonalized = isOfferPersonalized;
    }

    public static void setOldPurchases(BillingFlowParams billingFlowParams, ArrayList oldPurchases) {
        billingFlowParams.oldPurchases = oldPurchases;
    }

    public static void setPrepaidPlan(BillingFlowParams billingFlowParams, boolean isPrepaidPlan) {
        billingFlowParams.isPrepaidPlan = isPrepaidPlan;
    }

    public static void setProfileId(BillingFlowParams billingFlowParams, String profileId) {
        billingFlowParams.profileId = profileId;
    }

    public static void setProductList(BillingFlowParams billingFlowParams, zzbs productList) {
        billingFlowParams.productList = productList;
    }

    public static void setSubscriptionUpdateParams(BillingFlowParams billingFlowParams, SubscriptionUpdateParams subscriptionUpdateParams) {
        billingFlowParams.subscriptionUpdateParams = subscriptionUpdateParams;
    }

    public final String getOldPurchaseToken()
    {
        return subscriptionUpdateParams.getOldPurchaseToken();
    }

    public final String getProfileId()
    {
        return profileId;
    }

    public final int getProrationMode()
    {
        return subscriptionUpdateParams.getProrationMode();
    }

    public final boolean isPrepaidPlan()
    {
        return isPrepaidPlan;
    }

    // True when any value beyond the product list was set
    public final boolean hasUpdateParams() {
        // Only a non-zero proration mode counts, since 0 is the default from
        // SubscriptionUpdateParams.
        if (accountId != null || profileId != null || subscriptionUpdateParams.getObfuscatedAccountId() != null || subscriptionUpdateParams.getProrationMode() != 0) {
            return true;
        }
        if (isOfferPersonalized || isPrepaidPlan) {
            return true;
        }
        // Each element is cast to ProductDetailsParams, so a list holding another type throws
        // ClassCastException here.
        List products = this.productList;
        if (products != null) {
            int size = products.size();
            for (int i = 0; i < size; i++) {
                ((ProductDetailsParams)products.get(i)).getClass();
            }
        }
        return false;
    }

    public final String getObfuscatedAccountId()
    {
        return subscriptionUpdateParams.getObfuscatedAccountId();
    }

    public final zzbs getProductList()
    {
        return productList;
    }

    public final BillingResult validateProductParams() {
        // An empty list passes at once; a null list would throw here, so setProductList must be
        // called first.
        if (productList.isEmpty()) {
            return BillingResponses.OK;
        }
        // The first product is the reference for product type, package name, offer token and
        // autopay checks.
        ProductDetailsParams productDetailsParams = (ProductDetailsParams) productList.get(0);
        // Types must match the first product's unless the other is "play_pass_subs": subs, subs,
        // play_pass_subs passes, while subs then inapp fails.
        for (int i = 1; i < productList.size(); i++) {
            ProductDetailsParams otherParams = (ProductDetailsParams) productList.get(i);
            if (!otherParams.getProductDetails().getProductType().equals(productDetailsParams.getProductDetails().getProductType()) && !otherParams.getProductDetails().getProductType().equals("play_pass_subs")) {
                return BillingResponses.newResult(5, "All products should have same ProductType.");
            }
        }
        String packageName = productDetailsParams.getProductDetails().getPackageName();
        HashMap hashMap = new HashMap();
        // Old product ids; nothing is ever added here
        HashSet hashSet = new HashSet();
        List products = this.productList;
        int size = products.size();
        for (int j = 0; j < size; j++) {
            ProductDetailsParams currentParams = (ProductDetailsParams) products.get(j);
            // A product with subscription offer details needs an offer token, or the result names
            // its product id.
            if (currentParams.getProductDetails().getSubscriptionOfferDetails() != null && currentParams.getOfferToken() == null) {
                return BillingResponses.newResult(5, "offerToken is required for constructing ProductDetailsParams for subscriptions. Missing value for product id: " + currentParams.getProductDetails().getProductId());
            }
            ProductDetails productDetails = currentParams.getProductDetails();
            // The map holds ids already seen, so ids A, B, A fail on the third entry with id A.
            if (hashMap.containsKey(productDetails.getProductId())) {
                ProductDetails duplicatedDetails = currentParams.getProductDetails();
                String productId = duplicatedDetails.getProductId();
                return BillingResponses.newResult(5, "ProductId can not be duplicated. Invalid product id: " + productId + ".");
            }
            ProductDetails currentDetails = currentParams.getProductDetails();
            hashMap.put(currentDetails.getProductId(), currentParams);
            // The package-name check is skipped when either the first or the current product is of
            // type play_pass_subs.
            if (!productDetailsParams.getProductDetails().getProductType().equals("play_pass_subs") && !currentParams.getProductDetails().getProductType().equals("play_pass_subs") && !packageName.equals(currentParams.getProductDetails().getPackageName())) {
                return BillingResponses.newResult(5, "All products must have the same package name.");
            }
        }
        Iterator oldProductIds = hashSet.iterator();
        while (oldProductIds.hasNext()) {
            String oldProductId = (String) oldProductIds.next();
            if (hashMap.containsKey(oldProductId)) {
                ((ProductDetailsParams)hashMap.get(oldProductId)).getClass();
                return BillingResponses.newResult(5, "OldProductId must not be one of the products to be purchased. Invalid old product id: " + oldProductId + ".");
            }
        }
        // Only the first product's autopay list is examined, matched against the first product's
        // own offer token.
        List autoPayParamsList = productDetailsParams.getProductDetails().getAutoPayParamsList();
        String offerToken = productDetailsParams.getOfferToken();
        // Without an offer token or an autopay list there is nothing to match, so the list is
        // valid.
        if (offerToken == null || autoPayParamsList == null) {
            return BillingResponses.OK;
        }
        // Stops at the first entry whose offer token equals the first product's, leaving
        // autoPayParams null when none matches.
        Iterator autoPayIterator = autoPayParamsList.iterator();
        AutoPayParams autoPayParams = null;
        while (true) {
            if (autoPayIterator.hasNext()) {
                AutoPayParams candidate = (AutoPayParams) autoPayIterator.next();
                if (offerToken.equals(candidate.getOfferToken())) {
                    autoPayParams = candidate;
                    break;
                }
            } else {
                break;
            }
        }
        // Code 5 is returned only when a matching entry exists and carries autopay details.
        if (autoPayParams != null && autoPayParams.getAutoPayDetails() != null) {
            return BillingResponses.newResult(5, "Both autoPayDetails and autoPayBalanceThreshold is required for constructing ProductDetailsParams for autopay.");
        }
        return BillingResponses.OK;
    }

    public final ArrayList getOldPurchases()
    {
        ArrayList oldPurchases;

        // Callers get a new list, so changing it leaves the stored list untouched; addAll needs
        // setOldPurchases to have been given a non-null list.
        oldPurchases = new ArrayList();

        oldPurchases.addAll(this.oldPurchases);

        return oldPurchases;
    }

    public final String getAccountId()
    {
        return accountId;
    }
}
