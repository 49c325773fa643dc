/*
 * Reads maximum and remaining purchase quantities from JSON; both keys are required and a missing
 * one throws JSONException.
 */
package com.selvevik.sms.messages.text.messaging.chat.billing;

import org.json.JSONException;
import org.json.JSONObject;

public final class QuantityLimits
{
    private final int maximumQuantity;
    private final int remainingQuantity;

    public QuantityLimits(JSONObject jsonObject) throws JSONException
    {
        maximumQuantity = jsonObject.getInt("maximumQuantity");
        remainingQuantity = jsonObject.getInt("remainingQuantity");
    }
}
