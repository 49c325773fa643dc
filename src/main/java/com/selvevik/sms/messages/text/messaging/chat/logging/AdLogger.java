package com.selvevik.sms.messages.text.messaging.chat.logging;

import android.util.Log;

/** The ad module's trace lines: a section marker, then the values read inside it. */
public final class AdLogger {
    private static final String TAG = "AdLibrary";

    private AdLogger() {
    }

    public static void logSection(String message) {
        Log.d(TAG, message);
    }

    public static void logDetail(String message) {
        Log.d(TAG, "  " + message);
    }
}
