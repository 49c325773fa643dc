/*
 * Immutable pending-purchase settings in which one-time products are always enabled and only
 * prepaid-plan support varies, as passed in.
 */
package com.selvevik.sms.messages.text.messaging.chat.billing;

public final class PendingPurchasesParams
{
    private final boolean enableOneTimeProducts;
    private final boolean enablePrepaidPlans;

    public PendingPurchasesParams(boolean enablePrepaidPlans)
    {
        // Hard-wired to true, so isOneTimeProductsEnabled returns true for every instance.
        this.enableOneTimeProducts = true;
        this.enablePrepaidPlans = enablePrepaidPlans;
    }

    public final boolean isOneTimeProductsEnabled()
    {
        return enableOneTimeProducts;
    }

    public final boolean isPrepaidPlansEnabled()
    {
        return enablePrepaidPlans;
    }
}
