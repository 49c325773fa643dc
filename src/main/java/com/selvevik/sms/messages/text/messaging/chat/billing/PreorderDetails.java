/*
 * Wraps a JSON object with a preorder's release time and presale end time in milliseconds, both
 * required.
 */
package com.selvevik.sms.messages.text.messaging.chat.billing;

import org.json.JSONException;
import org.json.JSONObject;

public final class PreorderDetails
{
    private final long preorderReleaseTimeMillis;
    private final long preorderPresaleEndTimeMillis;

    public PreorderDetails(JSONObject jsonObject) throws JSONException
    {
        // getLong throws JSONException if either key is missing or non-numeric, so both fields are
        // mandatory.
        preorderReleaseTimeMillis = jsonObject.getLong("preorderReleaseTimeMillis");
        preorderPresaleEndTimeMillis = jsonObject.getLong("preorderPresaleEndTimeMillis");
    }
}
