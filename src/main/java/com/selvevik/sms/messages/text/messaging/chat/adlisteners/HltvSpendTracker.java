/*
 * Adds each spend amount to a persisted running total and sends a one-time analytics event when
 * the total crosses remotely configured low, medium and high thresholds. recordSpend updates the
 * stored sum, then loads and caches the thresholds from the remote "hltv_user_segment" JSON, then
 * checks the tiers. For a tier that fires, emitSegmentEvent sets its preference flag and passes
 * the event name and the total in whole units to the supplied SwitchLambda. Once a tier's flag is
 * set, that tier no longer fires. Thresholds are cached only after a parse succeeds, so an empty
 * or malformed value is fetched again on the next call.
 */
package com.selvevik.sms.messages.text.messaging.chat.adlisteners;

import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.functions.SwitchLambda;
import kotlin.Triple;
import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences;
import com.selvevik.sms.messages.text.messaging.chat.pushtoken.RemoteDefaults;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

public final class HltvSpendTracker {
    @Nullable
    private Triple hltvUserData;
    @NotNull
    private final AppPreferences appPreference;


    public static void emitSegmentEvent(
        HltvSpendTracker hltvSpendTracker,
        BigDecimal updatedSum,
        SwitchLambda facebookAnalyticsManager,
        String eventName,
        String prefKey) {
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        Intrinsics.checkNotNullParameter(prefKey, "prefKey");
        // The flag is written before the event is sent, so the tier stays marked as fired even if
        // invoke throws.
        hltvSpendTracker.appPreference.putBoolean3(prefKey, true);
        // The sum is kept in millionths; it is reported in whole units
        String formattedValue = updatedSum
                .divide(BigDecimal.TEN.pow(6), 6, RoundingMode.HALF_UP)
                .toPlainString();
        Intrinsics.checkNotNullExpressionValue(formattedValue, "toPlainString(...)");
        // For a total of 2500000 the value sent is "2.500000", because the division keeps six
        // decimal places.
        facebookAnalyticsManager.invoke(eventName, formattedValue);
    }


    public final void recordSpend(long currentSpend, SwitchLambda facebookAnalyticsManager) {

        BigDecimal newSpend = BigDecimal.valueOf(currentSpend);
        Intrinsics.checkNotNullExpressionValue(newSpend, "valueOf(...)");

        // The total is kept as a plain decimal string, so it can grow past long range, and it
        // starts from "0" when absent. A non-numeric stored value makes the next line throw,
        // outside the try below.
        String storedSpendString = appPreference.getString2("hltv_suer_sum", "0");
        Intrinsics.checkNotNull(storedSpendString);
        BigDecimal updatedSpend = new BigDecimal(storedSpendString).add(newSpend);
        Intrinsics.checkNotNullExpressionValue(updatedSpend, "add(...)");
        // The sum is saved before any threshold is checked, so spend still accumulates when no
        // thresholds are configured.
        appPreference.putString2("hltv_suer_sum", updatedSpend.toPlainString());

        Triple legendRange = hltvUserData;
        if (legendRange == null) {
            Triple fetchedItem = null;
            try {
                // Thresholds are configured in whole units and compared in millionths
                String valueString = RemoteDefaults.getRemoteValue("hltv_user_segment");
                // An empty remote value leaves fetchedItem null, so no event fires on this call
                // and the fetch is repeated next time.
                if (valueString.length() > 0) {
                    JSONObject jsonObject = new JSONObject(valueString);
                    String lowValue = jsonObject.optString("l_segment", "0.0");
                    // A missing key defaults to "0.0", which makes that threshold zero, so any
                    // total reaches it; "1.5" would become 1500000.
                    BigDecimal low = new BigDecimal(lowValue).multiply(BigDecimal.TEN.pow(6));
                    String mediumValue = jsonObject.optString("m_segment", "0.0");
                    BigDecimal medium = new BigDecimal(mediumValue).multiply(BigDecimal.TEN.pow(6));
                    String highValue = jsonObject.optString("h_segment", "0.0");
                    BigDecimal high = new BigDecimal(highValue).multiply(BigDecimal.TEN.pow(6));
                    fetchedItem = new Triple(low, medium, high);
                }
            } catch (Exception e) {
                String errorMessage = e.getMessage();
                // A parse error is only printed, and the call goes on without thresholds.
                System.out.println(errorMessage);
            }
            if (fetchedItem != null) {
                hltvUserData = fetchedItem;
                legendRange = fetchedItem;
            }
        }

        if (legendRange != null) {
            BigDecimal lowThreshold = (BigDecimal) legendRange.getFirst();
            BigDecimal mediumThreshold = (BigDecimal) legendRange.getSecond();
            BigDecimal highThreshold = (BigDecimal) legendRange.getThird();

            // Tiers are checked low first and the chain stops at the first tier that is reached
            // and not yet fired, so one call sends at most one event. With thresholds 1, 5 and 10
            // (1000000, 5000000 and 10000000), a total that jumps to 12000000 fires only
            // l_hltv_user. The medium and high events then follow on the next two calls, even if
            // those calls add zero.
            if (updatedSpend.compareTo(lowThreshold) >= 0 &&
                    !appPreference.getBooleanWithDefault("l_segment_event_triggered", false)) {
                emitSegmentEvent(this, updatedSpend, facebookAnalyticsManager, "l_hltv_user", "l_segment_event_triggered");
            } else if (updatedSpend.compareTo(mediumThreshold) >= 0 &&
                    !appPreference.getBooleanWithDefault("m_segment_event_triggered", false)) {
                emitSegmentEvent(this, updatedSpend, facebookAnalyticsManager, "m_hltv_user", "m_segment_event_triggered");
            } else if (updatedSpend.compareTo(highThreshold) >= 0 &&
                    !appPreference.getBooleanWithDefault("h_segment_event_triggered", false)) {
                emitSegmentEvent(this, updatedSpend, facebookAnalyticsManager, "h_hltv_user", "h_segment_event_triggered");
            }
        }
    }
    /**
     * Thresholds are not loaded here; the first recordSpend call fetches them.
     */
    public HltvSpendTracker(AppPreferences appPreferences) {
        this.appPreference = appPreferences;
    }
}
