/*
 * Mutable builder that packs three set values into a BillingResult: proration mode as the response
 * code, replacement mode as the sub-response code, and the account id string as the debug message.
 * Unset values default to 0, 0 and an empty string.
 */
package com.selvevik.sms.messages.text.messaging.chat.billing;

public final class SubscriptionUpdateBuilder
{
    private String obfuscatedAccountId = "";
    private int replacementMode = 0;
    private int prorationMode;

    public final void setProrationMode(int prorationMode)
    {
        this.prorationMode = prorationMode;
    }


    /**
     * Each call creates a new BillingResult from the current field values, so results built
     * earlier are not changed by later setter calls.
     */
    public final BillingResult build() {
        BillingResult billingResult = new BillingResult();
        BillingResult.setResponseCode(billingResult, prorationMode);
        BillingResult.setSubResponseCode(billingResult, replacementMode);
        BillingResult.setDebugMessage(billingResult, obfuscatedAccountId);
        return billingResult;
    }

    public final void setObfuscatedAccountId(String obfuscatedAccountId)
    {
        this.obfuscatedAccountId = obfuscatedAccountId;
    }

    public final void setReplacementMode(int replacementMode)
    {
        this.replacementMode = replacementMode;
    }
}
