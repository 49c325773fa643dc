/*
 * Reads a rental period, which is required, and an optional expiration period from JSON. An empty
 * or absent expiration value is stored as null.
 */
package com.selvevik.sms.messages.text.messaging.chat.billing;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public final class RentalDetails
{
    private final String rentalPeriod;
    @Nullable
    private final String rentalExpirationPeriod;

    public RentalDetails(JSONObject jsonObject) throws JSONException
    {
        this.rentalPeriod = jsonObject.getString("rentalPeriod");
        String optString = jsonObject.optString("rentalExpirationPeriod");
        // optString returns an empty string for a missing key, so any non-empty value is kept and
        // the empty case becomes null.
        this.rentalExpirationPeriod = true != optString.isEmpty() ? optString : null;
    }
}
