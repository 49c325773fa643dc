/*
 * Handles the result of one mediation payload request and merges it into the static lists in
 * AdMediationState: responses, failedPayloads, loadingPayloads, expected and rawResponses. Each
 * outcome either hands a JSON object to handleResult or appends a placeholder entry with keys b,
 * a, t, rb, ln and ctr. The code then compares list sizes to decide whether to call
 * sendPayloadRequest with buildPayloadUrl. Because the lists are shared, the send comes from
 * whichever callback makes the counts match. Ad type 4 sends after every placeholder without
 * waiting for the counts.
 */
package com.selvevik.sms.messages.text.messaging.chat.ads4;

import android.util.Log;

import com.miretix.Payload;
import com.miretix.PreferenceUtil;
import com.miretix.mireTix;
import com.selvevik.sms.messages.text.messaging.chat.messageutil.MiretixUtils;
import com.selvevik.sms.messages.text.messaging.chat.viewhelper.ViewFinder;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public final class PayloadResponseCallback extends ViewFinder {
    public final Payload payload;
    /**
     * Millisecond timestamp that System.currentTimeMillis() is measured against; for example, 1000
     * and a response at 1450 give 450.
     */
    public final long startTime;
    public final int adId;
    /**
     * Chooses the send rule: 4 sends at once, 6 may finish the round through handleResult on
     * failure, and other types wait for the counts.
     */
    public final int adType;

    public PayloadResponseCallback(Payload payload, long j, int i, int i2) {
        this.payload = payload;
        this.startTime = j;
        this.adId = i;
        this.adType = i2;
    }

    @Override
    public final void onFailure(int i, String str, Throwable th) {
        Payload payload = this.payload;
        super.onFailure(i, str, th);
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("b", -1);
            jSONObject.put("a", payload.SJowARcXwM());
            jSONObject.put("rb", -1);
            // && binds tighter than ||, so a non-zero OyIbF7L6XB() gives -2 whatever the error
            // code is; for example, code 500 with OyIbF7L6XB() equal to 2 still gives -2.
            if (i == -1 && payload.OoooOo0() != 0 || payload.OyIbF7L6XB() != 0) {
                jSONObject.put("t", -2);
            } else {
                jSONObject.put("t", -1);
            }
            jSONObject.put("ln", "");
            jSONObject.put("ctr", "");
            ArrayList arrayList = AdMediationState.responses;
            arrayList.add(jSONObject);
            // Sends only when this placeholder fills the last expected slot and no payload has
            // failed or is still loading.
            if (arrayList.size() == AdMediationState.expected.size() && AdMediationState.failedPayloads.isEmpty() && AdMediationState.loadingPayloads.isEmpty()) {
                AdMediationState.sendPayloadRequest(AdMediationState.buildPayloadUrl(payload), payload);
            }
        } catch (Exception e) {
            MiretixUtils.logError(mireTix.appContext, e.toString(), "AdMediation", "processPayload -failure");
            // If building the entry fails, the ad-type handling below is skipped.
            return;
        }
        int i2 = this.adType;
        try {
            if (i2 == 6) {
                ArrayList arrayList2 = AdMediationState.responses;
                ArrayList arrayList3 = AdMediationState.failedPayloads;
                // With 3 expected payloads, either 2 failed with 1 response, or 2 responses with 1
                // failed, ends the round with a null result.
                if (arrayList3.size() == AdMediationState.expected.size() - 1 && arrayList2.size() == 1) {
                    AdMediationState.handleResult(payload, null, i2);
                } else if (arrayList2.size() == AdMediationState.expected.size() - 1 && arrayList3.size() == 1) {
                    AdMediationState.handleResult(payload, null, i2);
                }
            }
            if (i2 == 4) {
                AdMediationState.sendPayloadRequest(AdMediationState.buildPayloadUrl(payload), payload);
            }
            mireTix.log(LogLevel.ERROR, "AdMediation", "-failure: " + str, "PayloadResponse");
        } catch (Exception e2) {
            MiretixUtils.logError(mireTix.appContext, e2.toString(), "AdMediation", "processPayload -failure");
        }
    }

    @Override
    public final void onSuccess(String str) {
        int i = this.adType;
        long j = this.startTime;
        Payload payload = this.payload;
        super.onSuccess(str);
        // A null body records nothing and is not logged.
        if (str != null) {
            try {
                AdMediationState.rawResponses.add(str);
                Object nextValue = new JSONTokener(str).nextValue();
                PreferenceUtil preferenceUtil = AdMediationState.preferenceUtil;
                int i2 = this.adId;
                if (nextValue == null) {
                    // Nothing to record for an empty value
                } else if (nextValue instanceof JSONObject) {
                    JSONObject jSONObject = new JSONObject(str);
                    // Elapsed time since startTime is stored on the payload before handleResult
                    // reads it.
                    payload.o0000oOo(System.currentTimeMillis() - j);
                    preferenceUtil.OooO0OO(payload.OoooO00(), "start");
                    payload.o0000oo(i2);
                    AdMediationState.handleResult(payload, jSONObject, i);
                } else if (nextValue instanceof JSONArray) {
                    JSONArray jSONArray = new JSONArray(str);
                    JSONObject jSONObject2 = new JSONObject();
                    // Wraps the array in a new object so handleResult gets a JSONObject for both
                    // shapes.
                    jSONObject2.put("", jSONArray);
                    payload.o0000oOo(System.currentTimeMillis() - j);
                    preferenceUtil.OooO0OO(payload.OoooO00(), "start");
                    payload.o0000oo(i2);
                    AdMediationState.handleResult(payload, jSONObject2, i);
                } else {
                    // A scalar body becomes a placeholder like the failure entry, but t holds the
                    // elapsed milliseconds instead of -1 or -2.
                    JSONObject jSONObject3 = new JSONObject();
                    jSONObject3.put("b", -1);
                    jSONObject3.put("a", payload.SJowARcXwM());
                    jSONObject3.put("t", System.currentTimeMillis() - j);
                    jSONObject3.put("rb", -1);
                    jSONObject3.put("ln", "");
                    jSONObject3.put("ctr", "");
                    AdMediationState.responses.add(jSONObject3);
                    if (i == 4) {
                        AdMediationState.sendPayloadRequest(AdMediationState.buildPayloadUrl(payload), payload);
                    } else if (AdMediationState.responses.size() == AdMediationState.expected.size() && AdMediationState.failedPayloads.isEmpty()) {
                        AdMediationState.sendPayloadRequest(AdMediationState.buildPayloadUrl(payload), payload);
                    }
                }
            } catch (JSONException unused) {
                // Unparseable response: record an empty result for this payload
                try {
                    AdMediationState.preferenceUtil.SJowARcXwM("tp");
                    JSONObject jSONObject4 = new JSONObject();
                    jSONObject4.put("b", -1);
                    jSONObject4.put("a", payload.SJowARcXwM());
                    jSONObject4.put("t", System.currentTimeMillis() - j);
                    jSONObject4.put("rb", -1);
                    jSONObject4.put("ln", "");
                    jSONObject4.put("ctr", "");
                    ArrayList arrayList = AdMediationState.responses;
                    arrayList.add(jSONObject4);
                    if (i == 4) {
                        AdMediationState.sendPayloadRequest(AdMediationState.buildPayloadUrl(payload), payload);
                    }
                    // Subtracting one on both sides leaves a plain equality test between the
                    // responses count and the expected count; this check is not in an else, so it
                    // also runs for type 4.
                    if (arrayList.size() - 1 == AdMediationState.expected.size() - 1) {
                        ArrayList arrayList2 = AdMediationState.failedPayloads;
                        if (!arrayList2.isEmpty()) {
                            // Failed payloads remain, so nothing is sent here.
                            Log.v("mireTix", "data");
                        } else {
                            AdMediationState.sendPayloadRequest(AdMediationState.buildPayloadUrl(payload), payload);
                        }
                    }
                } catch (Exception e) {
                    MiretixUtils.logError(mireTix.appContext, e.toString(), "AdMediation", "processPayload");
                }
            }
            // Runs for every non-null body, including one that failed to parse.
            mireTix.log(LogLevel.DEBUG, "AdMediation", "-success: ".concat(str), "PayloadResponse");
        }
    }
}
