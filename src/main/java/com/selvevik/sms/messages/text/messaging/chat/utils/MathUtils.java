package com.selvevik.sms.messages.text.messaging.chat.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.web_search.WebSearchActivity;
import com.selvevik.sms.messages.text.messaging.chat.support.ActivityChecks;

/** Checks the home screen makes before it shows a menu or opens the web search. */
public final class MathUtils {

    private MathUtils() {
    }

    /** True while the activity can still show windows: neither finishing nor destroyed. */
    public static boolean isActivityActive(Activity activity) {
        return ActivityChecks.isValidActivity(activity);
    }

    /** True when there is an activity and it can still show windows. */
    public static boolean isActivityValid(Activity activity) {
        return isActivityActive(activity);
    }

    /** True when the web search screen is installed with the app, so it can be opened. */
    public static boolean isWebSearchAvailable(Context context) {
        return new Intent(context, WebSearchActivity.class).resolveActivity(context.getPackageManager()) != null;
    }
}
