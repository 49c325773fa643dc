/*
 * Holds one process-wide flag, set by callers, recording whether an activity is visible.
 */
package com.selvevik.sms.messages.text.messaging.chat.caller2;

public abstract class ActivityVisibility {

    private static boolean isActivityVisible;

    public static void setActivityVisible(boolean z) {
        isActivityVisible = z;
    }
}
