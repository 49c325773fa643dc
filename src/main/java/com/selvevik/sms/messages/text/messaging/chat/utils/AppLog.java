package com.selvevik.sms.messages.text.messaging.chat.utils;

import android.content.Context;

import com.selvevik.sms.messages.text.messaging.chat.R;

import java.util.Locale;

/**
 * The billing-period wording of the plan list (paywall2/PlanViewHolder).
 */
public final class AppLog {
    private AppLog() {
    }

    /**
     * The word for a billing period's unit: the unit letter that billing2/BillingManager takes from
     * a period such as "P1M" ("d", "w", "m" or "y"), or the whole period, whose last letter is the
     * unit. Like the plan list's own trial wording, any other unit reads as a month.
     */
    public static String formatPeriod(Context context, String period) {
        String unit = period.isEmpty() ? "" : period.substring(period.length() - 1).toLowerCase(Locale.ROOT);
        switch (unit) {
            case "d":
                return context.getString(R.string.sub_day);
            case "w":
                return context.getString(R.string.sub_week);
            case "y":
                return context.getString(R.string.sub_year);
            default:
                return context.getString(R.string.sub_month);
        }
    }
}
