/*
 * Reads optional start and end times in milliseconds from JSON. Each becomes null when its key is
 * absent, so missing values stay distinct from 0.
 */
package com.selvevik.sms.messages.text.messaging.chat.billing;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public final class SubscriptionPeriod
{
    @Nullable
    private final Long startTimeMillis;
    @Nullable
    private final Long endTimeMillis;

    public SubscriptionPeriod(JSONObject jsonObject)
    {
        // Without the has() check optLong would turn a missing key into 0L.
        startTimeMillis = jsonObject.has("startTimeMillis") ?
                jsonObject.optLong("startTimeMillis") : null;
        endTimeMillis = jsonObject.has("endTimeMillis") ?
                jsonObject.optLong("endTimeMillis") : null;
    }
}
