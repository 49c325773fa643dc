/*
 * Reads a discount amount from JSON as a formatted string, a micros value and a currency code,
 * falling back to defaults rather than throwing.
 */
package com.selvevik.sms.messages.text.messaging.chat.billing;

import org.json.JSONObject;

public final class DiscountAmount
{
    private final String formattedDiscountAmount;
    private final long discountAmountMicros;
    private final String discountAmountCurrencyCode;

    public DiscountAmount(JSONObject jsonObject)
    {
        // optString yields an empty string and optLong yields 0 for absent keys, so a partial
        // object still constructs.
        formattedDiscountAmount = jsonObject.optString("formattedDiscountAmount");
        discountAmountMicros = jsonObject.optLong("discountAmountMicros");
        discountAmountCurrencyCode = jsonObject.optString("discountAmountCurrencyCode");
    }
}
