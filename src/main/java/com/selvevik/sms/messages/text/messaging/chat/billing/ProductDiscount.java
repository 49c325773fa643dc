/*
 * Parses a product discount that may carry a percentage, a nested amount object, both, or neither;
 * each part is null when absent.
 */
package com.selvevik.sms.messages.text.messaging.chat.billing;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public final class ProductDiscount
{
    @Nullable
    private final Integer percentageDiscount;
    @Nullable
    private final DiscountAmount discountAmount;

    public ProductDiscount(JSONObject jsonObject)
    {
        // has() is checked first so an absent percentage becomes null rather than the 0 that
        // optInt returns.
        percentageDiscount = jsonObject.has("percentageDiscount") ?
                jsonObject.optInt("percentageDiscount") : null;
        JSONObject discountAmountJson = jsonObject.optJSONObject("discountAmount");
        // A missing key or a non-object value gives null here, leaving discountAmount null.
        discountAmount = discountAmountJson != null ? new DiscountAmount(discountAmountJson) : null;
    }
}
