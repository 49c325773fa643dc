/*
 * Callback pair for billing setup that reports either a finished setup with its result or a lost
 * connection.
 */
package com.selvevik.sms.messages.text.messaging.chat.billing;

public interface BillingSetupListener {
    void onBillingSetupFinished(BillingResult result);
    void onBillingServiceDisconnected();
}
