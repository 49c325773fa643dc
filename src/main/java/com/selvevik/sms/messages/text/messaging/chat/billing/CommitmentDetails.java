/*
 * Wraps a JSON object holding commitment payment counts: the commitment count is required and the
 * subsequent count is optional, defaulting to 0.
 */
package com.selvevik.sms.messages.text.messaging.chat.billing;

import org.json.JSONException;
import org.json.JSONObject;

public final class CommitmentDetails
{
    private final int commitmentPaymentsCount;
    private final int subsequentCommitmentPaymentsCount;

    public CommitmentDetails(JSONObject jsonObject) throws JSONException
    {
        // getInt throws JSONException when the key is missing or not numeric, so construction
        // fails without a commitment count.
        commitmentPaymentsCount = jsonObject.getInt("commitmentPaymentsCount");
        subsequentCommitmentPaymentsCount = jsonObject.optInt("subsequentCommitmentPaymentsCount");
    }
}
