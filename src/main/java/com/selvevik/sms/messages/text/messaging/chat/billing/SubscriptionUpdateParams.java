/*
 * Mutable holder for subscription-update inputs (replacement or proration mode, old purchase
 * token, account id), filled through static setters that take the instance and read back through
 * getters. BillingFlowParams reads every value through its own delegating accessors.
 */
package com.selvevik.sms.messages.text.messaging.chat.billing;

public final class SubscriptionUpdateParams
{
    /**
     * Defaults to 0, which BillingFlowParams.hasUpdateParams treats as unset; setProrationMode and
     * getProrationMode both use this field.
     */
    private int mReplacementMode = 0;
    private String mOldPurchaseToken;
    private String mObfuscatedAccountId;

    public SubscriptionUpdateParams()
    {

    }

    public static void setObfuscatedAccountId(SubscriptionUpdateParams subscriptionUpdateParams ,String obfuscatedAccountId) {
        subscriptionUpdateParams.mObfuscatedAccountId = obfuscatedAccountId;
    }

    public static void setOldPurchaseToken(SubscriptionUpdateParams subscriptionUpdateParams, String oldPurchaseToken)
    {
        subscriptionUpdateParams.mOldPurchaseToken = oldPurchaseToken;
    }

    public static void setProrationMode(SubscriptionUpdateParams subscriptionUpdateParams, int prorationMode)
    {
        subscriptionUpdateParams.mReplacementMode = prorationMode;
    }

    public final int getProrationMode()
    {
        return mReplacementMode;
    }

    public final String getOldPurchaseToken()
    {
        return mOldPurchaseToken;
    }

    public final String getObfuscatedAccountId()
    {
        return mObfuscatedAccountId;
    }
}
