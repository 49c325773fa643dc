/*
 * Mutable builder for PendingPurchasesParams that refuses to build until enableOneTimeProducts has
 * been called. It then passes its prepaid-plan flag to the new object.
 */
package com.selvevik.sms.messages.text.messaging.chat.billing;

public final class PendingPurchasesParamsBuilder
{
    private boolean enableOneTimeProducts;
    private boolean enablePrepaidPlans;

    public final PendingPurchasesParams build()
    {
        // The flag starts false, so calling build before enableOneTimeProducts throws
        // IllegalArgumentException.
        if (!enableOneTimeProducts)
        {
            throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
        }
        return new PendingPurchasesParams(enablePrepaidPlans);
    }

    public final void enableOneTimeProducts()
    {
        this.enableOneTimeProducts = true;
    }
}
