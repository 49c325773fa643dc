/*
 * Builder that turns a purchase token into AcknowledgeParams. setPurchaseToken must run before
 * build, since build throws IllegalArgumentException while the token is null. An empty string
 * still passes.
 */
package com.selvevik.sms.messages.text.messaging.chat.billing;

public final class PurchaseTokenBuilder
{
    private String purchaseToken;

    public final AcknowledgeParams build()
    {
        String purchaseToken = this.purchaseToken;

        if (purchaseToken == null)
        {
            throw new IllegalArgumentException("Purchase token must be set");
        }

        // A fresh object is created on each build, so earlier results do not change when the token
        // is replaced.
        AcknowledgeParams acknowledgeParams = new AcknowledgeParams();

        AcknowledgeParams.setPurchaseToken(acknowledgeParams, purchaseToken);

        return acknowledgeParams;
    }

    public final void setPurchaseToken(String purchaseToken)
    {
        this.purchaseToken = purchaseToken;
    }
}
