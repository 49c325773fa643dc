package com.selvevik.sms.messages.text.messaging.chat.support;

import android.app.Activity;

/** Checks made before a screen's views are animated or changed. */
public final class ActivityChecks {
    private ActivityChecks() {
    }

    /** True while the activity is neither finishing nor destroyed. */
    public static boolean isValidActivity(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}
