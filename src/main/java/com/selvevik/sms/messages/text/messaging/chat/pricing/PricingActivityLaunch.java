package com.selvevik.sms.messages.text.messaging.chat.pricing;

import android.app.Activity;
import android.content.Intent;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.AppDisplaySettings;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.paywallMsg.activity.PaywallMsgActivity;

/**
 * Opens the paywall from a place in the app. {@code from} names that place; the paywall reads it
 * from its "screen from" extra for its analytics. A user who already has ads-free gets no paywall.
 */
public final class PricingActivityLaunch {
    private PricingActivityLaunch() {
    }

    public static void launchIfNeeded(Activity activity, String from) {
        if (new AppDisplaySettings(activity).isAdsFree()) {
            return;
        }
        activity.startActivity(new Intent(activity, PaywallMsgActivity.class)
                .putExtra(activity.getString(R.string.intent_key_for_paywall_screen_from), from));
    }
}
